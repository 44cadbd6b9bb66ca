package com.solroto.app.ui.main

import android.app.Dialog
import android.os.Looper
import cn.solroto.api.ApiManager
import com.app.common.AppInteractionAdManager
import com.solroto.adsdk.startAds
import com.ixnovik.privacy.ui.SecondDialogFragment
import com.ixnovik.privacy.ui.UserProtocolDialogFragment
import com.ixnovik.privacy.utils.PrivacyCache
import com.solroto.app.ui.splash.SplashActivity
import com.who.video.quiz1.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.QuizServer
import ui.widget.ExitDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // The SDKs that consent starts put their own crash handler in; it must not outlive the test.
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    // A main screen left alive would go on with its tabs' requests in later tests.
    private var opened: ActivityController<MainActivity>? = null

    /**
     * Ends any main screen first, then puts back the handler saved at construction.
     */
    @After
    fun restoreCrashHandler() {
        opened?.pause()?.stop()?.destroy()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun consentRefusedThenGivenStartsTheBusinessThenTheMainActivity() {
        val server = QuizServer().start()
        // Points the API at the local server, and it is cleared at the end of the test.
        System.setProperty("app.server", server.address)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = splash.supportFragmentManager.fragments.filterIsInstance<UserProtocolDialogFragment>().single()
        // Refusing shows the second dialog instead of leaving.
        consent.binding.no.performClick()
        // Runs posted work so the second dialog's fragment is added.
        advance(0)

        val sorry = splash.supportFragmentManager.fragments.filterIsInstance<SecondDialogFragment>().single()
        assertEquals(splash.getString(R.string.privacy_sorry_content), sorry.binding.dialogContent.text.toString())
        assertFalse(PrivacyCache.privacyAccepted)
        sorry.binding.yes.performClick()
        // Agreeing in the second dialog records consent at once.
        assertTrue(PrivacyCache.privacyAccepted)

        // initBusiness runs to its callback, which starts the splash ad; the ad ends by itself.
        val end = System.currentTimeMillis() + 30_000
        // Loops until the main activity starts or 30 s of real time pass. Each step advances the
        // looper one second and sleeps 20 ms so work on other threads can run.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            advance(1)
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Consent also ran the anti check, whose code is now stored.
        assertTrue(ApiManager.storage().decodeString("anti_code")!!.isNotEmpty())
        server.stop()
        System.clearProperty("app.server")
    }

    @Test
    fun backShowsTheExitDialogWhoseConfirmFinishesTheActivity() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()
        main.onBackPressedDispatcher.onBackPressed()
        val first = ShadowDialog.getLatestDialog() as ExitDialog
        // Continue browsing only dismisses the dialog, leaving the activity running.
        first.binding.uikitTvAdContinueBrowsing.performClick()
        assertFalse(first.isShowing)
        assertFalse(main.isFinishing)

        // A second back press shows a new dialog, taken again as the latest.
        main.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as ExitDialog).binding.uikitTvAdConfirmExit.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeInterstitialShowsAfterFirstShowThenEachIntervalUpToTheLimit() {
        startAds(RuntimeEnvironment.getApplication())
        ApiManager.storage().encode("activation_time", "2020-01-01 00:00:00")
        // The day's count starts from none, whatever earlier tests' main screens showed.
        AppInteractionAdManager.store.encode("lastShowTime", 0L)
        opened = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The default config: first show after 10 s, then every 60 s, at most 5 a day.
        advance(10)
        assertEquals(1, AppInteractionAdManager.getShowCount())
        // Each interval only counts once the previous interstitial is closed.
        for (shown in 2..5) {
            closeInterstitial()
            advance(60)
            assertEquals(shown, AppInteractionAdManager.getShowCount())
        }
        // After the fifth, another interval shows none, and the count stays at 5.
        closeInterstitial()
        advance(60)
        assertEquals(5, AppInteractionAdManager.getShowCount())
    }

    /**
     * advance(0) runs what the close posted before the next wait.
     */
    private fun closeInterstitial() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.findViewWithTag<android.view.View>("close").performClick()
        advance(0)
    }
}
