package com.spring.video.quiz.ui.home.prize

import ad.gromore.AdUtils
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.dialog.PrizeFailDialogFragment
import com.spring.video.quiz.dialog.PrizeSuccessDialogFragment
import com.spring.video.quiz.floatmask.QuizDayWithdrawFragment
import com.spring.video.quiz.floatmask.QuizProgressFragment
import com.spring.video.quiz.ui.home.HomeFragment
import com.spring.video.quiz.ui.home.HomeTabTest
import com.spring.video.quiz.view.LuckyDrawView
import com.who.video.quiz1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The lucky draw, opened from the quiz home of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PrizeDrawTest : HomeTabTest<HomeFragment>(HomeFragment::class.java) {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Emptied first so the wait below ends only on the list the server sends in this test, not
        // one left from an earlier test.
        GlobalLiveData.withdrawConfigLiveData.value = emptyList()
        openMain()
        waitFor("the withdrawal options") { GlobalLiveData.withdrawConfigLiveData.value!!.isNotEmpty() }
    }

    /** Taps the open draw's go button and waits for the result dialog of the type. */
    private inline fun <reified T> draw(): T {
        val draw = ShadowDialog.getLatestDialog() as PrizeDrawFragment
        draw.findViewById<View>(R.id.goButton).performClick()
        waitFor("the result") { main.supportFragmentManager.fragments.any { it is T } }
        // The draw must already be closed once its result is shown.
        assertTrue(!draw.isShowing)
        // single() fails if more than one result dialog of the type was added.
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun withEnoughRightAnswersTheLevelDrawCreditsAPrizeAndShowsIt() {
        // item(4) is the fifth item, so five are loaded before any answer is sent.
        waitFor("the first page") { item(4) != null }
        // Level 1 asks for 5 right answers.
        (0..4).map { item(it)!! }.forEach { item ->
            item.clickAnswer = item.answer1
            // Each answer is checked one at a time, and the loop waits for status 1 before the
            // next.
            home.presenter.checkQuizResult(item)
            waitFor("the verdict") { item.status == 1 }
        }
        // The level badge counts them and its tap opens the level's draw.
        val badge = home.childFragmentManager.fragments.filterIsInstance<QuizProgressFragment>().single()
        waitFor("the badge") { badge.binding.progressValueTextView.text.toString() == "5/5" }
        badge.binding.root.performClick()
        val cells = (ShadowDialog.getLatestDialog() as PrizeDrawFragment).findViewById<LuckyDrawView>(R.id.luckyDrawView).prizes
        // distinct() keeps first-seen order, so the wheel's labels must first appear in this
        // order.
        assertEquals(listOf("0.5元", "2.0元", "谢谢参与"), cells.distinct())

        val success = draw<PrizeSuccessDialogFragment>()
        // Waits for type 1 in the first option, which shows the draw's credit has reached the
        // list.
        waitFor("the refreshed options") { GlobalLiveData.withdrawConfigLiveData.value!![0].type == 1 }
        // The server credited the prize: it lists it first, to be withdrawn.
        val won = GlobalLiveData.withdrawConfigLiveData.value!![0]
        val text = success.binding.content.findViewById<TextView>(R.id.withdrawDescTextView).text.toString()
        assertEquals("${won.amount}元已到账，可在提现页提现", text)
        // Both keys in the Video_Quiz prefs must read 1 after level 1's draw; 0 here means the key
        // was never written.
        assertEquals(1, prefs.getInt("drawLevel_no", 0))
        assertEquals(1, prefs.getInt("drawLevel_1", 0))
    }

    @Test
    fun theDayBadgeShowsTheSheetUntilADrawIsReachableAndARefusedDailyDrawIsClosed() {
        val dayBadge = home.childFragmentManager.fragments.filterIsInstance<QuizDayWithdrawFragment>().single()
        dayBadge.binding.root.performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.prizeRecyclerView)
        waitFor("the rows") { rows.childCount == 2 }
        assertEquals(listOf("0/100", "0/200"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.quizCountTextView).text.toString() })

        // The badge made the 100's draw reachable, but the server counts only today's answers, none.
        AdUtils.setDailyDrawState(100, 1)
        dayBadge.binding.root.performClick()
        assertEquals(10000, (ShadowDialog.getLatestDialog() as PrizeDrawFragment).drawType)
        draw<PrizeFailDialogFragment>()
        // The refused draw moves the state for 100 from 1 to 3 and leaves 200 at 0.
        assertEquals(3, AdUtils.getDailyDrawState(100))
        assertEquals(0, AdUtils.getDailyDrawState(200))
    }
}
