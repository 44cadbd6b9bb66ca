/*
 * Collects app lifecycle and device analytics events, sending them to TrackCollect and sending
 * registration updates to TrackRegister. initTrack must run first: it sets debug mode, starts
 * TrackReport and attaches a listener to ForegroundCallbacks. That listener records start and stop
 * events with the visible duration, plus a throttled page-show for one activity class. The update
 * methods write their value through ApiManager.storage() before launching re-registration on the
 * shared IO scope, so the value is stored before the coroutine starts.
 */
package cn.solroto.api

import android.app.Activity
import cn.solroto.api.model.TrackEventParam
import cn.solroto.api.track.TrackCollect
import cn.solroto.api.track.TrackRegister
import cn.solroto.api.track.TrackReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object TrackHelper {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Set when the object is initialised and reset on every move to the foreground; the stop event
     * measures visible time from it.
     */
    private var appStartTime = System.currentTimeMillis()
    /**
     * Starting at 0 lets the first resume of the tracked activity pass the 60-second check.
     */
    private var lastPageShowTime = 0L

    suspend fun initTrack(activityClass: Class<out Activity>?, debug: Boolean) {
        TrackRegister.debugOverride = debug
        TrackReport.start()
        val listener = object : ForegroundListener {
            override fun onForegroundChanged(isForeground: Boolean) {
                logD("isForeground = $isForeground")

                val top = ForegroundCallbacks.instance.activityStack.lastOrNull()
                val topName = top?.javaClass?.simpleName

                if (isForeground) {
                    appStartTime = System.currentTimeMillis()
                    TrackCollect.track(TrackEventParam.appStart(topName))
                    TrackCollect.track(TrackEventParam("app", "start", "app_show", null, TrackEventParam.OptExtra(System.currentTimeMillis())))
                } else {
                    // For example, going to the foreground at 1000 ms and to the background at
                    // 61000 ms gives show = 60000.
                    val show = if (appStartTime == 0L) 0L else (System.currentTimeMillis() - appStartTime)
                    TrackCollect.track(TrackEventParam.appStop(topName, show))
                    TrackCollect.track(TrackEventParam("app", "stop", "app_show", show, TrackEventParam.OptExtra(System.currentTimeMillis())))
                }
            }

            override fun onActivityResumed(activity: Activity) {
                scope.launch {
                    TrackRegister.register("resume")
                }

                var trackPageShow = false
                // A null activityClass never equals a real class, so no page-show is tracked in
                // that case.
                if (activity.javaClass == activityClass) {
                    val time = System.currentTimeMillis()
                    // Allows at most one page-show per 60 seconds; resumes inside that window are
                    // dropped and do not move lastPageShowTime.
                    if (time - lastPageShowTime > 60000) {
                        trackPageShow = true
                        lastPageShowTime = time
                    }
                }

                if (trackPageShow) {
                    TrackCollect.track(TrackEventParam.pageShow())
                }
            }
        }
        // Report the current foreground state right away, then keep listening
        listener.onForegroundChanged(!ForegroundCallbacks.instance.isBackground)
        // The listener is added only after the direct call above, so the initial state is reported
        // once from here.
        ForegroundCallbacks.instance.listeners.add(listener)

        TrackRegister.register("first")
        trackEvent(TrackEventParam.ping())
    }

    fun trackEvent(param: TrackEventParam) {
        TrackCollect.track(param)
    }

    /** Applies the remote config's track_event block. */
    fun setConfig(enabled: Int, percent: Int, exclude: List<String>, interval: Int) {
        // Any value other than 1 disables collection.
        TrackCollect.enabled = enabled == 1
        TrackCollect.percent = percent
        TrackCollect.exclude = exclude
        TrackReport.interval = interval
    }

    /** Reports the id the risk SDK gives this device. */
    fun reportUuid(uuid: String) {
        trackEvent(TrackEventParam.device("uuid", uuid))
    }

    fun updateLocation() {
        scope.launch {
            TrackRegister.registerBecauseLocation()
        }
    }

    fun updateATID(atid: String?) {
        ApiManager.storage().encode("atid", atid)
        scope.launch {
            TrackRegister.registerBecauseATID()
        }
    }

    fun updateDMID(dmid: String?) {
        ApiManager.storage().encode("dmid", dmid)
        scope.launch {
            TrackRegister.registerDMID()
        }
    }

    fun updateAliRisk(tags: String?, score: String?) {
        // A null tags value skips both storage and re-registration; a null score is stored as an
        // empty string.
        if (tags == null) return
        ApiManager.storage().encode("aly_tags", tags)
        ApiManager.storage().encode("aly_score", score ?: "")
        scope.launch {
            TrackRegister.registerAliToken()
        }
    }
}
