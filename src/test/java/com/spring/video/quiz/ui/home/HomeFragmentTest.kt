package com.spring.video.quiz.ui.home

import android.view.View
import android.widget.TextView
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.dialog.ExtraEnevlopeDialogFragment
import com.spring.video.quiz.dialog.VideoQuizFailDialogFragment
import com.spring.video.quiz.floatmask.TopWithdrawInfoFragment
import com.spring.video.quiz.video.QuizDataProLoadUtil
import com.spring.video.quiz.view.QuizResultBottomView
import com.spring.video.quiz.view.answer.AnswerItemView
import com.who.video.quiz1.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The quiz home, reached as the first tab of MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : HomeTabTest<HomeFragment>(HomeFragment::class.java) {

    @Before
    fun setUp() {
        // adCounter is shared across tests, so it is reset both before and after each one.
        ExtraEnvelopeAd.adCounter.set(0)
        // Starts at 0. The server's config later sets 3, which the envelope test waits for.
        GlobalLiveData.globalConfig = config.copy(ad_pop_up_frequency = 0)
    }

    @After
    fun tearDown() {
        ExtraEnvelopeAd.adCounter.set(0)
    }

    private fun openHome(waitForVideos: Boolean = true) {
        openMain()
        // playStatus 1 means the first video is playing.
        if (waitForVideos) waitFor("the first video to play") { item(0)?.playStatus == 1 }
    }

    /** Taps the page's result bar once it shows (2 s after the verdict), then closes the rewarded video. */
    private fun watchVideoFromResultBar(position: Int) {
        advance(2000)
        val bar = view<QuizResultBottomView>(position, R.id.quizResultView)
        assertEquals(View.VISIBLE, bar.visibility)
        bar.performClick()
        closeRewardedVideo()
    }

    private fun closeRewardedVideo() {
        // The rewarded video's close control is found by its tag.
        waitFor("the rewarded video") { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewWithTag<View>("close") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("close").performClick()
    }

    private fun balance() = GlobalLiveData.userInfoLiveData.value!!.amount_balance!!

    @Test
    fun showsTheServersVideosAndARightAnswerIsCreditedThenDoubledAfterItsVideo() {
        openHome()
        val first = item(0)!!
        assertEquals("#${first.question}", view<TextView>(0, R.id.questionTextView).text.toString().trim())
        assertEquals(first.answers, answerIds.map { view<AnswerItemView>(0, it).binding.answerTextView.text.toString() })
        assertTrue(first.audio_video_url!!.startsWith(server.address))
        // The player read the served MP4's 40 s and plays it: the cover is gone, the position runs.
        waitFor("the position") { view<android.widget.ProgressBar>(0, R.id.progressBar).progress > 0 }
        assertEquals(40000, view<android.widget.ProgressBar>(0, R.id.progressBar).max)
        assertEquals(View.GONE, view<View>(0, R.id.coverImageView).visibility)

        answer(0, right = true)
        waitFor("the balance") { GlobalLiveData.userInfoLiveData.value?.amount_balance == 0.05 }
        watchVideoFromResultBar(0)
        // The right answer's 0.05 is credited again: 0.05 + 0.05 = 0.1.
        waitFor("the doubled reward") { balance() == 0.1 }
        assertEquals(View.VISIBLE, home.binding.quizSuccessView.visibility)
        assertTrue(home.binding.quizSuccessView.textView.text.contains("0.05"))
        // The balance badge: the balance and its progress to the next withdrawal (0.3), which follows the options.
        val badge = home.childFragmentManager.fragments.filterIsInstance<TopWithdrawInfoFragment>().single().binding
        // 0.10 of 0.3 is 33%. Without the 0.3 option, the next option gives 10%.
        assertEquals(listOf("0.10元", "33%"), listOf(badge.tvBalance.text.toString(), badge.tvWithdraw.text.toString()))
        val options = GlobalLiveData.withdrawConfigLiveData.value!!
        GlobalLiveData.withdrawConfigLiveData.value = options.filter { it.amount != 0.3 }
        assertEquals("10%", badge.tvWithdraw.text.toString())
        // The options are put back for any later steps.
        GlobalLiveData.withdrawConfigLiveData.value = options

        // switchHomeTab names a tab by its BottomEntity id: 4 is the news (after the tasks and the withdrawal), 1 the quiz home.
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        MethodChannel.invokeMethod("switchHomeTab", 4)
        advance(100)
        assertEquals(3, pager.currentItem)
        MethodChannel.invokeMethod("switchHomeTab", 1)
        advance(100)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aWrongAnswerAfterABalanceShowsTheFailDialogAndRevivesAfterItsVideo() {
        openHome()
        answer(0, right = true)
        waitFor("the balance") { GlobalLiveData.userInfoLiveData.value?.amount_balance == 0.05 }
        showPage(1)
        val second = answer(1, right = false)
        assertEquals(2, second.status)
        assertTrue(home.childFragmentManager.fragments.any { it is VideoQuizFailDialogFragment })
        assertEquals(0.05, balance(), 0.0)

        watchVideoFromResultBar(1)
        waitFor("the question asked again") { second.status == 0 }
        assertEquals(View.VISIBLE, view<View>(1, R.id.questionLayout).visibility)
        answer(1, right = true)
        waitFor("the revived answer's credit") { balance() == 0.1 }

        // An answer that reaches no server leaves its question to be answered again.
        showPage(2)
        // Nothing answers at this address, so the next request fails.
        System.setProperty("app.server", "http://127.0.0.1:1")
        view<AnswerItemView>(2, answerIds[0]).performClick()
        // Status 3 right after the tap, while the answer is being sent.
        assertEquals(3, item(2)!!.status)
        waitFor("the failed answer") { item(2)!!.status == 0 }
    }

    @Test
    fun theEnvelopeShowsAtTheConfiguredCountAndPaysAfterItsVideo() {
        openHome()
        // The server's config has arrived and replaced the 0 set in setUp.
        waitFor("the global config") { GlobalLiveData.globalConfig.ad_pop_up_frequency == 3 }
        // With a limit of 2, the second right answer brings the envelope.
        GlobalLiveData.globalConfig = GlobalLiveData.globalConfig.copy(big_amount_ask_limit_times = 2)
        answer(0, right = true)
        showPage(1)
        // Not after the first answer.
        assertTrue(home.childFragmentManager.fragments.none { it is ExtraEnevlopeDialogFragment })
        answer(1, right = true)
        waitFor("the envelope") { home.childFragmentManager.fragments.any { it is ExtraEnevlopeDialogFragment } }
        val envelope = home.childFragmentManager.fragments.filterIsInstance<ExtraEnevlopeDialogFragment>().single()
        assertEquals("恭喜获得大额红包", envelope.binding.tvReward.text.toString())

        envelope.binding.adReceiveButton.performClick()
        closeRewardedVideo()
        // The server pays five times the answer reward: 0.25 on a balance of 0.10.
        waitFor("the big amount") { home.binding.quizSuccessView.textView.text.contains("余额0.35") }
        // A draw posts the last result again: no new answer, so no second envelope.
        GlobalLiveData.quizResultLiveData.value = GlobalLiveData.quizResultLiveData.value!!.copy()
        advance(100)
        assertTrue(home.childFragmentManager.fragments.none { it is ExtraEnevlopeDialogFragment })
    }

    @Test
    fun aLoadErrorShowsTheErrorViewWhoseRetryReloads() {
        System.setProperty("app.server", "http://127.0.0.1:1")
        openHome(waitForVideos = false)
        waitFor("the error view") { home.binding.netWorkErrorView.visibility == View.VISIBLE }
        assertEquals(0, home.adapter.itemCount)

        System.setProperty("app.server", server.address)
        home.binding.netWorkErrorView.binding.tvReload.performClick()
        waitFor("the videos") { item(0)?.playStatus == 1 }
        assertEquals(View.GONE, home.binding.netWorkErrorView.visibility)
    }

    @Test
    fun loadMoreAddsPagesWithANativeAdUntilNoneAreLeft() {
        openHome()
        val refresh = home.binding.smartRefreshLayout
        refresh.autoLoadMore()
        // 5 items, plus 5 more, plus one native ad, makes 11.
        waitFor("the second page") { home.adapter.itemCount == 11 }
        // The tenth place holds a native draw ad, every immersive_ad_frequency items.
        assertEquals(1, home.adapter.getItemViewType(9))
        // The ad row has no item, and ids 1 to 10 stay in order around it.
        assertEquals((1..10).toList(), (0 until 11).mapNotNull { item(it)?.id })

        advance(1000)
        refresh.autoLoadMore()
        // The last page adds two more.
        waitFor("the last page") { home.adapter.itemCount == 13 }
        advance(1000)
        refresh.autoLoadMore()
        waitFor("the end of the list") { home.binding.loadMoreErrorView.visibility == View.VISIBLE }
        // Loading past the end adds nothing.
        assertEquals(13, home.adapter.itemCount)
    }

    @Test
    fun morePagesAreInsertedAndAShorterNewListRemovesTheRest() {
        openHome()
        assertEquals(listOf("inserted 5 6", "removed 2 9"), loadMoreThenANewList())
    }

    @Test
    fun theUnplayedItemsAreSavedAndShownAtTheNextStart() {
        openHome()
        // Of the 5 saved items, the one played leaves the list, so 4 remain.
        waitFor("the played item to leave the saved list") { QuizDataProLoadUtil.quizList.size == 4 }
        openHome()
        // The next start shows the 4 that were never played.
        assertEquals(listOf(2, 3, 4, 5), (0 until home.adapter.itemCount).map { item(it)!!.id })
    }

    @Test
    fun playbackAutoAnswersAfter30sAndShowsTheLoopInterstitialAtItsCount() {
        openHome()
        // At 29 s there is no finger yet. At 31 s it shows.
        advance(29_000)
        assertEquals(View.GONE, view<View>(0, R.id.fingerImageView).visibility)
        advance(2_000)
        assertEquals(View.VISIBLE, view<View>(0, R.id.fingerImageView).visibility)
        // The finger points at the right answer, which is marked but not sent.
        assertEquals(0, item(0)!!.status)

        // 40 s a loop: the third loop starts at 120 s and loads the loop interstitial.
        advance(88_000)
        waitFor("the loop interstitial") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.findViewWithTag<TextView>("ad")?.text == "Kuaishou full-screen video"
        }
        // The third loop has been counted.
        assertEquals(3, item(0)!!.loopCount)
    }
}
