package com.spring.video.quiz.ui.home

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.Refresher
import app.listener.Trigger
import com.google.android.exoplayer2.ExoPlayer
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.view.answer.AnswerItemView
import com.who.video.quiz1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The quiz home on ExoPlayer, in MainActivity's home tab with R.bool.home_exo_player on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowExoHomeSetting::class])
class ExoHomeFragmentTest : HomeTabTest<ExoHomeFragment>(ExoHomeFragment::class.java) {

    private fun openHome() {
        openMain()
        // Waits for the ExoPlayer itself to play.
        waitFor("the first video to play") { cover(0)?.player?.isPlaying == true }
    }

    /**
     * Null while the page is not laid out.
     */
    private fun cover(position: Int) = (page(position) as ExoHomeAdapter.VideoHolderView?)?.player

    @Test
    fun showsTheServersVideosAndAnswersRightAndWrong() {
        openHome()
        val first = item(0)!!
        assertEquals("#${first.question}", view<TextView>(0, R.id.questionTextView).text.toString().trim())
        assertTrue(first.audio_video_url!!.startsWith(server.address))
        assertEquals(Uri.parse(first.audio_video_url), cover(0)!!.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri)
        // The served MP4 lasts 40 s.
        assertEquals(40_000, cover(0)!!.exoPlayer!!.duration)

        answer(0, right = true)
        waitFor("the balance") { GlobalLiveData.userInfoLiveData.value?.amount_balance == 0.05 }
        // A tap on another answer of the answered question keeps its result.
        view<AnswerItemView>(0, answerIds[first.answers!!.indexOfFirst { it != first.answer1 }]).performClick()
        // Status 1 stays.
        assertEquals(1, first.status)

        showPage(1)
        // A wrong verdict is status 2.
        assertEquals(2, answer(1, right = false).status)
        // The fail dialog shows (and closes itself after 2 s).
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.benefitPercentTextView) != null })
        // A wrong answer takes nothing off the balance.
        assertEquals(0.05, GlobalLiveData.userInfoLiveData.value!!.amount_balance!!, 0.0)
    }

    @Test
    fun morePagesAreInsertedAndAShorterNewListRemovesTheRest() {
        openHome()
        // 5 items, then 6 more inserted at 5. The new list of 2 then removes the other 9, from 2
        // on (11 − 2 = 9).
        assertEquals(listOf("inserted 5 6", "removed 2 9"), loadMoreThenANewList())
    }

    @Test
    fun aPlayerErrorMakesOneNewPlayerForItsPage() {
        openHome()
        // Every load after this fails.
        server.stop()
        // Each new player that page 1's error listener makes is noted, however fast the errors come.
        val players = mutableListOf<ExoPlayer>()
        val recycler = home.binding.viewPager2.getChildAt(0) as RecyclerView
        // Added before page 1 is shown, so its holder is caught when it attaches.
        recycler.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (recycler.getChildAdapterPosition(view) != 1) return
                val cover = (recycler.getChildViewHolder(view) as ExoHomeAdapter.VideoHolderView).player
                val recreate = cover.recreateListener!!
                cover.recreateListener = object : Trigger {
                    // Calls the screen's own listener first, then records the player that listener
                    // left on the cover.
                    override fun onTrigger() = recreate.onTrigger().also { players += cover.exoPlayer!! }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
        showPage(1)
        waitFor("a new player") { players.size == 1 }
        // The new player fails too: it stays, with its error, and no third one is made.
        waitFor("the second error", step = 500) { players[0].playerError != null }
        // 20 s more on the looper clock, for any third player to appear.
        advance(20_000)
        assertEquals(1, players.size)
        assertSame(players[0], cover(1)!!.exoPlayer)
    }

    @Test
    fun aTapPausesAndAsksForThePauseAdThenPlaybackAutoAnswersAndCountsItsLoops() {
        openHome()
        var pauseAds = 0
        home.adapter.pauseAdListener = object : Refresher {
            override fun refresh() {
                pauseAds++
            }
        }
        val cover = cover(0)!!
        cover.performClick()
        assertEquals(false, cover.exoPlayer!!.playWhenReady)
        assertEquals(View.VISIBLE, cover.playButton.visibility)
        // Exactly one pause ad request.
        assertEquals(1, pauseAds)
        cover.playButton.performClick()
        waitFor("the video to play again") { cover.exoPlayer!!.isPlaying }

        // After 30 s the finger points at the right answer, which is marked but not sent.
        waitFor("the auto answer", step = 1000) { view<View>(0, R.id.fingerImageView).visibility == View.VISIBLE }
        assertEquals(0, item(0)!!.status)
        // 40 s a loop: the third loop starts at 120 s and loads the loop interstitial.
        waitFor("the loop interstitial", step = 1000) {
            ShadowDialog.getLatestDialog()?.window?.decorView?.findViewWithTag<TextView>("ad")?.text == "Kuaishou full-screen video"
        }
        // Playback is back near the start, in a new loop.
        assertTrue(cover.exoPlayer!!.currentPosition < 5_000)
    }
}
