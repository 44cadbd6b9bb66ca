package common

import cn.solroto.api.TrackHelper
import cn.solroto.api.model.TrackEventParam

/** A page or dialog shown: page/show, labelled with the event. */
fun logEvent(event: String) = TrackHelper.trackEvent(
    TrackEventParam(TrackEventParam.category_page, TrackEventParam.action_show, event, null, TrackEventParam.OptExtra(System.currentTimeMillis()))
)

/** A button tapped: page/click, labelled with this event name. */
fun String.report(value: Long? = null) = TrackHelper.trackEvent(
    TrackEventParam(TrackEventParam.category_page, "click", this, value, TrackEventParam.OptExtra(System.currentTimeMillis()))
)
