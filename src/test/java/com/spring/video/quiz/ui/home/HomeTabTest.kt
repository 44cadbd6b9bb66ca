package com.spring.video.quiz.ui.home

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solroto.adsdk.AdManager
import com.solroto.app.ui.main.MainActivity
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.dialog.ExtraEnevlopeDialogFragment
import com.spring.video.quiz.net.UserInfoBean
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.view.answer.AnswerItemView
import com.tencent.mmkv.MMKV
import com.who.video.quiz1.R
import lifecycle.ForegroundObserver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.QuizServer
import java.time.Duration

/** What the tests of the two quiz homes share: MainActivity's home tab against the stand-in server. */
abstract class HomeTabTest<F : BaseHomeFragment>(private val type: Class<F>) {
    protected val server = QuizServer().start()
    protected lateinit var main: MainActivity
    protected val opened = mutableListOf<ActivityController<MainActivity>>()
    protected lateinit var home: F
    protected val config = GlobalLiveData.globalConfig
    protected val answerIds = intArrayOf(R.id.answerView1, R.id.answerView2, R.id.answerView3, R.id.answerView4)

    @Before
    fun startServer() {
        System.setProperty("app.server", server.address)
        VideoCache.setAccessToken2("")
        // A new user's info: the balance badge shows it.
        GlobalLiveData.userInfoLiveData.value = UserInfoBean(0.0, 0, "", "", "", 0, 1, 1, "", 0, 0, 0, 0, 0, 0, 1, 1, 0)
        ExtraEnevlopeDialogFragment.isShowing = false
        // Screens of earlier tests keep their handlers, the stores keep their values.
        MethodChannel.handlers.clear()
        MMKV.mmkvWithID("com.ixnovik.privacy", MMKV.MULTI_PROCESS_MODE).remove("localList")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).edit().clear().commit()
        // The ads start on consent, which these runs skip.
        ForegroundObserver.instance = null
        ForegroundObserver.init(app)
        AdManager.init(app, "test")
    }

    @After
    fun stopServer() {
        // Gone screens take their channel handlers and players with them.
        opened.forEach { it.pause().stop().destroy() }
        GlobalLiveData.globalConfig = config
        server.stop()
        System.clearProperty("app.server")
    }

    protected fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Advances the clock a step at a time until done: the server and the players answer from other threads. */
    protected fun waitFor(what: String, step: Long = 100, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            advance(step)
            Thread.sleep(10)
        }
    }

    /** Starts MainActivity and waits for its home tab. */
    protected fun openMain() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        waitFor("the home") { main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        home = main.supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    protected fun item(position: Int) = home.presenter.getVideoItemAt(position)

    protected fun page(position: Int) = (home.binding.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)

    protected fun <T : View> view(position: Int, id: Int) = page(position)!!.itemView.findViewById<T>(id)

    protected fun showPage(position: Int) {
        home.binding.viewPager2.currentItem = position
        waitFor("page $position") { page(position) != null }
    }

    /** Taps the right or a wrong answer of the page and waits for the server's verdict. */
    protected fun answer(position: Int, right: Boolean): VideoItem {
        val item = item(position)!!
        val index = item.answers!!.indexOfFirst { (it == item.answer1) == right }
        view<AnswerItemView>(position, answerIds[index]).performClick()
        waitFor("the verdict") { item.status == 1 || item.status == 2 }
        return item
    }
}
