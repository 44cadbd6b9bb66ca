package com.spring.video.quiz

import android.os.Looper
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.solroto.app.ui.main.MainActivity
import com.solroto.app.widget.BottomTab
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.net.UserInfoBean
import com.who.video.quiz1.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.QuizServer
import java.time.Duration

/**
 * What the tests against the stand-in server share. Statics carry over between tests: each starts
 * with app.server pointed at its server, no token, a new user's info and no channel handler of an
 * earlier screen; the main screens it opens are destroyed after it, so that none of their tabs goes
 * on with its requests in a later test.
 */
abstract class ServerTest {
    /**
     * Made when JUnit creates the instance, so each test gets its own running server. It is
     * stopped in stopServer.
     */
    val server = QuizServer().start()
    val opened = mutableListOf<ActivityController<MainActivity>>()

    /** The main looper's clock runs this many ms a step while a test waits; 0 runs only what is due. */
    open val step = 100L

    @Before
    fun startServer() {
        // Tests may later point this at an address with no server, so that the requests made after
        // that fail.
        System.setProperty("app.server", server.address)
        VideoCache.setAccessToken("")
        GlobalLiveData.userInfoLiveData.value = UserInfoBean(0.0, 0, "", "", "", 0, 1, 1, "", 0, 0, 0, 0, 0, 0, 1, 1, 0)
        MethodChannel.handlers.clear()
    }

    @After
    open fun stopServer() {
        // The screens go before the server does, so none of them is still running when the server
        // stops.
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("app.server")
    }

    /**
     * This moves the main looper's clock on by ms and runs what becomes due. advance(0) runs only
     * the tasks already due.
     */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until done or [seconds] have passed: the server and the players answer from other threads. */
    fun idleUntil(seconds: Long, step: Long = this.step, done: () -> Boolean): Boolean {
        // The deadline is wall time, not looper time. With step 0 the looper clock never moves, so
        // a deadline on it would never come.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() >= end) return false
            advance(step)
            // Gives the server and player threads time to post their replies between steps.
            Thread.sleep(10)
        }
        return true
    }

    /**
     * Fails the test after 30 s of wall time.
     */
    fun waitFor(what: String = "the condition", step: Long = this.step, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", idleUntil(30, step, done))

    /**
     * setup() takes the screen to resumed. The controller is kept so that stopServer can tear it
     * down.
     */
    open fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()

    /** Taps the bottom bar's tab of the title and waits for its fragment. */
    inline fun <reified F : Fragment> openTab(main: MainActivity, title: Int): F {
        val bar = main.findViewById<LinearLayout>(R.id.bottom_bar)
        (0 until bar.childCount).map { bar.getChildAt(it) as BottomTab }.single { it.title == main.getString(title) }.performClick()
        // Waits for a resumed fragment, not just an added one. The reified F makes the type check
        // inside the lambda possible.
        waitFor("the tab") { main.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }
}
