package com.solroto.adsdk

import ad.AdErrorInfo
import ad.AdListener
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.AdInfo
import app.adapter.kuaishou.KsInterstitialAdapter
import app.adapter.kuaishou.RewardVideoAdLoader
import app.splash.SplashAdAdapter
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.dialog.VideoLoadingDialogFragment
import com.spring.video.quiz.ui.home.ExtraEnvelopeAd
import com.spring.video.quiz.utils.VideoAdManager
import com.tencent.mmkv.MMKV
import callback.AdCallback
import com.solroto.adsdk.model.AdType
import com.solroto.adsdk.provider.MadStrategyProvider
import com.solroto.adsdk.provider.collectAdStates
import com.solroto.adsdk.provider.twoSplashFlow
import com.who.video.quiz1.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.ForegroundObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ads through AdManager and MadStrategyProvider, served by the networks' stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout
    private val events = mutableListOf<String>()
    private var adInfo: AdInfo? = null

    /** Records the events; a loaded ad is shown, into the container or full screen. */
    private inner class Recorder(private val inContainer: Boolean) : AdCallback() {
        override fun onAdLoaded(adInfo: AdInfo) {
            events += "loaded"
            this@AdManagerTest.adInfo = adInfo
            // Showing from onAdLoaded is what lets show, click and close follow in the events.
            if (inContainer) adInfo.show(container) else adInfo.show()
        }

        override fun onAdShow(adInfo: AdInfo) { events += "show" }

        override fun onAdClick(adInfo: AdInfo) { events += "click" }

        override fun onAdClose(adInfo: AdInfo) { events += "close" }

        override fun onAdRewarded(adInfo: AdInfo) { events += "reward" }

        override fun onAdError(code: String?, message: String?) { events += "error $code" }
    }

    /** An adapter's own events, as MadStrategyProvider's listener hears them. */
    private inner class AdapterEvents : AdListener {
        override fun onAdLoaded() { events += "loaded" }

        /**
         * A ready view counts as loaded, so view-based adapters give the same sequence as the
         * others.
         */
        override fun onAdViewReady(view: View) { events += "loaded" }

        override fun onAdError(error: AdErrorInfo) { events += "error ${error.code}" }

        override fun onAdShow(ecpm: Double) { events += "show" }

        override fun onAdClick() { events += "click" }

        override fun onAdClose() { events += "close" }

        override fun onReward() { events += "reward" }

        /**
         * A repeated reward is recorded as reward too.
         */
        override fun onAgainReward() { events += "reward" }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // Ads start before the activity is built, so the new foreground observer sees it.
        startAds(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tapOnScreen(tag: String) {
        // Finds the view by tag in the latest dialog; with no dialog shown this throws.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>(tag).performClick()
        idle()
    }

    @Test
    fun rewardedVideoByGroMoreRewardsBeforeItCloses() {
        AdManager.loadRewardVideoAd(activity.getString(R.string.ad_quiz_correct_extra_reward), Recorder(false))
        idle()
        // Close is the only tap, so the reward must come before close without any user action.
        tapOnScreen("close")
        assertEquals("gromore", adInfo!!.union)
        assertEquals(listOf("loaded", "show", "reward", "close"), events)
        assertTrue(adInfo!!.isRewarded)
    }

    @Test
    fun rewardAdLoadingDialogsGoWhenTheAdsLoad() {
        val id = activity.getString(R.string.ad_quiz_correct_extra_reward)
        // Over an Activity that is no FragmentActivity no dialog shows, and the loaded ad shows.
        VideoAdManager.loadRewardAd(VideoAdManager.instance, activity, id, true, null, 8)
        idle()
        // The one dialog is the ad's own.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // A second load before the first one's answer: neither loading dialog stays.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        repeat(2) { VideoAdManager.loadRewardAd(VideoAdManager.instance, screen, id, true, null, 8) }
        idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is VideoLoadingDialogFragment })
    }

    @Test
    fun interstitialByGdt() {
        AdManager.loadInteractionAd(activity.getString(R.string.ad_quiz_note_int), Recorder(false))
        idle()
        // The ad is tapped before close, so click sits between show and close.
        tapOnScreen("ad")
        tapOnScreen("close")
        assertEquals("gdt", adInfo!!.union)
        assertEquals(listOf("loaded", "show", "click", "close"), events)
    }

    @Test
    fun fullScreenVideoByKuaishouForTheLoopInterstitial() {
        AdManager.loadInteractionAd(activity.getString(R.string.ad_video_loop_int), Recorder(false))
        idle()
        val screen = ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<TextView>("ad")
        assertEquals("Kuaishou full-screen video", screen.text)
        tapOnScreen("close")
        assertEquals("kuaishou", adInfo!!.union)
        assertEquals(listOf("loaded", "show", "close"), events)
    }

    @Test
    fun nativeTemplateByKuaishouShowsInTheContainer() {
        AdManager.loadNativeTemplateAd(activity.getString(R.string.ad_news_bottom), Recorder(true))
        idle()
        container.getChildAt(0).performClick()
        assertEquals("kuaishou", adInfo!!.union)
        // The container holds the ad's own view.
        assertSame(adInfo!!.view, container.getChildAt(0))
        assertEquals(listOf("loaded", "show", "click"), events)
    }

    @Test
    fun drawAdByTopOnThroughItsCsjBiddingNetwork() {
        MadStrategyProvider.instance.loadAd(activity.getString(R.string.ad_quiz_list), AdType.NATIVE_DRAW, Recorder(true))
        idle()
        val ad = container.findViewWithTag<TextView>("ad")
        ad.performClick()
        // TopOn's dashboard gives the position to the CSJ bidding adapter, over GroMore.
        assertEquals("GroMore draw ad", ad.text)
        assertEquals("topon", adInfo!!.union)
        assertEquals(listOf("loaded", "show", "click"), events)
    }

    @Test
    fun splashByCsjClosesOnSkip() {
        MadStrategyProvider.loadAd("ad-position-splash", AdType.SPLASH, Recorder(true))
        idle()
        container.findViewWithTag<View>("skip").performClick()
        assertEquals("csj", adInfo!!.union)
        assertEquals(listOf("loaded", "show", "close"), events)
    }

    @Test
    fun loadErrorWhenNoNetworkOfThePositionCanServe() {
        // The interstitial networks all need an Activity in front.
        ForegroundObserver.instance.currentActivity = null
        AdManager.loadInteractionAd(activity.getString(R.string.ad_quiz_note_int), Recorder(false))
        AdManager.loadAd("ad-position-unknown", Recorder(true))
        // There is no idle before the assert, so both errors must be reported at once.
        assertEquals(listOf("error -1", "error -1"), events)
    }

    @Test
    fun kuaishouEmptyFillIsALoadError() {
        val adapter = KsInterstitialAdapter(activity, "kuaishou-app-id", "0")
        adapter.adListener = AdapterEvents()
        // Both loadAd and loadFullScreenAD must report the empty fill, once each.
        adapter.loadAd()
        adapter.loadFullScreenAD()
        idle()
        assertEquals(listOf("error -1", "error -1"), events)
    }

    @Test
    fun kuaishouShownAdReportsItsShowAfterTheNextIsAskedFor() {
        val interstitial = KsInterstitialAdapter(activity, "kuaishou-app-id", "4000005")
        val rewardVideo = RewardVideoAdLoader(activity, "kuaishou-app-id", "4000003", "false")
        for (ad in listOf(interstitial, rewardVideo)) {
            ad.adListener = AdapterEvents()
            ad.loadAd()
            idle()
            // The next ad is asked for before the shown one reports its show.
            ad.show()
            ad.loadAd()
            idle()
        }
        // For each ad, the first load, the shown ad's show, then the second load, and the show
        // must not be lost to the reload.
        assertEquals(listOf("loaded", "show", "loaded", "loaded", "show", "loaded"), events)
    }

    @Test
    fun baiduSplashDestroyedBeforeItLoads() {
        // Destroying before any load must not throw, and that is the whole test.
        SplashAdAdapter(activity, "baidu-app-id", "baidu-splash").destroy()
    }

    @Test
    fun adInfoWithoutRequestIdGoesIntoASet() {
        // A null request id must not break hashing or equality.
        val adInfo = AdInfo(null, "ad-position-splash", AdType.SPLASH, "csj", null, null, false, false, 0.0, 0)
        assertTrue(adInfo in hashSetOf(adInfo))
    }

    @Test
    fun preloadedAdIsServedAtOnce() {
        var preloaded = false
        AdManager.preloadAd(AdManager.instance, activity.getString(R.string.ad_suprice_envelope_reward), AdType.REWARD_VIDEO, { preloaded = it }, 0)
        idle()
        // There is no idle after this load, so the preloaded ad must be handed over at once.
        AdManager.loadRewardVideoAd(activity.getString(R.string.ad_suprice_envelope_reward), Recorder(false))
        assertTrue(preloaded)
        // Only loaded, because without an idle the show is not reported yet.
        assertEquals(listOf("loaded"), events)
    }

    @Test
    fun twoSplashFlowShowsTheFirstToLoadAndEndsWhenItCloses() {
        var finished = false
        // The flow is collected on the main dispatcher, so idling the looper drives it.
        CoroutineScope(Dispatchers.Main).launch {
            collectAdStates(twoSplashFlow("ad-position-splash", "ad-position-splash-second"), container, 2) { finished = true }
        }
        idle()
        // Only the first splash to load goes into the container.
        assertEquals(1, container.childCount)
        container.findViewWithTag<View>("skip").performClick()
        idle()
        // The flow ends when the shown splash closes, without waiting for the other.
        assertTrue(finished)
    }

    @Test
    fun surpriseEnvelopeRewardPlaysOnlyOnce() {
        // A home of an earlier test may have loaded the server's config, which waits for more triggers.
        GlobalLiveData.globalConfig = GlobalLiveData.globalConfig.copy(no_trigger_ad_frequency = 0)
        ExtraEnvelopeAd.maybeShowEnvelopeAd()
        idle()
        tapOnScreen("close")
        // After the first envelope closes, this second call must show no new dialog.
        ExtraEnvelopeAd.maybeShowEnvelopeAd()
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
