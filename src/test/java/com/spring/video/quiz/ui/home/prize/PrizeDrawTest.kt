package com.spring.video.quiz.ui.home.prize

import ad.gromore.AdUtils
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solroto.app.ui.main.MainActivity
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.dialog.PrizeFailDialogFragment
import com.spring.video.quiz.dialog.PrizeSuccessDialogFragment
import com.spring.video.quiz.ui.home.HomeFragment
import com.spring.video.quiz.view.LuckyDrawView
import com.tencent.mmkv.MMKV
import com.who.video.quiz1.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.QuizServer
import java.time.Duration

/** The lucky draw, opened from the quiz home of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PrizeDrawTest {
    private val server = QuizServer().start()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE)
    private lateinit var opened: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        System.setProperty("app.server", server.address)
        VideoCache.setAccessToken2("")
        GlobalLiveData.userInfoLiveData.value = null
        GlobalLiveData.withdrawConfigLiveData.value = emptyList()
        MethodChannel.handlers.clear()
        MMKV.mmkvWithID("com.ixnovik.privacy", MMKV.MULTI_PROCESS_MODE).remove("localList")
        opened = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = opened.get()
        waitFor("the home") { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor("the withdrawal options and the user") {
            GlobalLiveData.withdrawConfigLiveData.value!!.isNotEmpty() && GlobalLiveData.userInfoLiveData.value != null
        }
    }

    @After
    fun tearDown() {
        // A gone home takes its players, and their channel calls, with it.
        opened.pause().stop().destroy()
        server.stop()
        System.clearProperty("app.server")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Taps the open draw's go button and waits for the result dialog of the type. */
    private inline fun <reified T> draw(): T {
        val draw = ShadowDialog.getLatestDialog() as PrizeDrawFragment
        draw.findViewById<android.view.View>(R.id.goButton).performClick()
        waitFor("the result") { main.supportFragmentManager.fragments.any { it is T } }
        assertTrue(!draw.isShowing)
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun withEnoughRightAnswersTheLevelDrawCreditsAPrizeAndShowsIt() {
        waitFor("the first page") { home.presenter.getVideoItemAt(4) != null }
        // Level 1 asks for 5 right answers.
        (0..4).map { home.presenter.getVideoItemAt(it)!! }.forEach { item ->
            item.clickAnswer = item.answer1
            home.presenter.checkQuizResult(item)
            waitFor("the verdict") { item.status == 1 }
        }
        home.quizProgressPrize(1)
        val cells = (ShadowDialog.getLatestDialog() as PrizeDrawFragment).findViewById<LuckyDrawView>(R.id.luckyDrawView).prizes
        assertEquals(listOf("0.5元", "2.0元", "谢谢参与"), cells.distinct())

        val success = draw<PrizeSuccessDialogFragment>()
        waitFor("the refreshed options") { GlobalLiveData.withdrawConfigLiveData.value!![0].type == 1 }
        // The server credited the prize: it lists it first, to be withdrawn.
        val won = GlobalLiveData.withdrawConfigLiveData.value!![0]
        val text = success.binding.content.findViewById<TextView>(R.id.withdrawDescTextView).text.toString()
        assertEquals("${won.amount}元已到账，可在提现页提现", text)
        assertEquals(1, prefs.getInt("drawLevel_no", 0))
        assertEquals(1, prefs.getInt("drawLevel_1", 0))
    }

    @Test
    fun theDayBadgeShowsTheSheetUntilADrawIsReachableAndARefusedDailyDrawIsClosed() {
        home.quizClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.prizeRecyclerView)
        waitFor("the rows") { rows.childCount == 2 }
        assertEquals(listOf("0/100", "0/200"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.quizCountTextView).text.toString() })

        // The badge made the 100's draw reachable, but the server counts only today's answers, none.
        AdUtils.setDailyDrawCount(100, 1)
        home.quizClick()
        assertEquals(10000, (ShadowDialog.getLatestDialog() as PrizeDrawFragment).drawType)
        draw<PrizeFailDialogFragment>()
        assertEquals(3, AdUtils.getDailyDrawCount(100))
        assertEquals(0, AdUtils.getDailyDrawCount(200))
    }
}
