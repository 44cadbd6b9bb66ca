package com.app.common

import android.app.Activity
import android.os.Looper
import com.ixnovik.privacy.utils.ForegroundListener
import com.ixnovik.privacy.utils.ForegroundTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForegroundListenerAdapterTest {

    @Test
    fun switchingActivitiesStaysForegroundUntilTheLastPause() {
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        // The tracker of an earlier test's activities may still count itself in the foreground.
        ForegroundTracker.instance = null
        // Registered before the adapter, so the tracker exists when the first activity starts.
        ForegroundTracker.init(app)
        ForegroundTracker.getInstance().listeners.add(object : ForegroundListener {
            override fun onForeground(activity: Activity) {
                events.add("foreground")
            }

            override fun onBackground(activity: Activity) {
                events.add("background")
            }
        })
        app.registerActivityLifecycleCallbacks(ForegroundListenerAdapter())

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // The first activity pauses before the second starts, as on a screen switch, and that gap
        // must not report background.
        first.pause()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // Runs what the main looper has posted within a second, so a later background report would
        // show in the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("foreground"), events)

        // Only a pause with no activity resumed after it leads to background.
        second.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("foreground", "background"), events)
    }
}
