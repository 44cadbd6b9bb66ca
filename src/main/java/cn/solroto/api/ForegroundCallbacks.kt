package cn.solroto.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

interface ForegroundListener {
    fun onForegroundChanged(isForeground: Boolean)
    fun onActivityResumed(activity: Activity)
}

/**
 * The lifecycle callbacks the tracking registers: the live activities in creation order, whether
 * no activity is started, and the listeners told when that changes and on every resume.
 */
class ForegroundCallbacks : Application.ActivityLifecycleCallbacks {

    val activityStack = CopyOnWriteArrayList<Activity>()
    val listeners = CopyOnWriteArrayList<ForegroundListener>()
    private var started = 0
    val isBackground get() = started == 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the step from 0 to 1 reports foreground; a second started activity changes nothing
        // for listeners.
        if (started++ == 0) listeners.forEach { it.onForegroundChanged(true) }
    }

    override fun onActivityResumed(activity: Activity) {
        listeners.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The guard stops the count going negative when a stop has no matching start, for instance
        // for an activity started before these callbacks were registered.
        if (started > 0 && --started == 0) listeners.forEach { it.onForegroundChanged(false) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    companion object {
        /**
         * One shared instance. Registering another would keep a separate count.
         */
        val instance = ForegroundCallbacks()
    }
}
