package app.common

import cn.solroto.api.TrackHelper
import cn.solroto.api.model.TrackEventParam

/**
 * The screens' tracking events, sent through TrackHelper: category "event", the action says what
 * happened (a click, a show, or any other event) and the label names the event, e.g.
 * "home_surprise_button"; the value is an optional number such as the quiz id.
 */
object EventLogger {

    private const val CATEGORY = "event"

    /**
     * The default extra is built at each call, so it carries that call's time in ms.
     */
    fun trackEvent(
        event: String,
        value: Long? = null,
        extra: TrackEventParam.OptExtra = TrackEventParam.OptExtra(System.currentTimeMillis()),
        action: String = "event"
    ) = TrackHelper.trackEvent(TrackEventParam(CATEGORY, action, event, value, extra))

    fun logClick(event: String, value: Long? = null) = trackEvent(event, value, action = "click")

    fun logShow(event: String, value: Long? = null) = trackEvent(event, value, action = "show")

    /**
     * JvmName is needed because on the JVM this extension has the same signature as
     * logClick(String, Long?). The same holds for logShowOn.
     */
    @JvmName("logClickOn")
    fun String.logClick(value: Long? = null) = logClick(this, value)

    @JvmName("logShowOn")
    fun String.logShow(value: Long? = null) = logShow(this, value)
}
