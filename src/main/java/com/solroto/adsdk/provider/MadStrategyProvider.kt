package com.solroto.adsdk.provider

import ad.AdErrorInfo
import ad.AdListener
import ad.BaseAd
import ad.topon.TopOnBannerAdapter
import ad.topon.TopOnNativeAdapter
import ad.topon.TopOnNativeSimpleAdapter
import ad.topon.TopOnRewardVideoAdapter
import ad.topon.TopOnSplashAdapter
import android.app.Activity
import android.app.Application
import android.view.View
import app.ad.AdInfo
import app.adapter.kuaishou.FeedAdLoader
import app.adapter.kuaishou.KsInterstitialAdapter
import app.adapter.kuaishou.RewardVideoAdLoader
import app.adapter.kuaishou.SplashAdLoader
import app.ads.tt.TtRewardVideoAdapter
import app.ads.tt.TtSplashAdapter
import app.common.ActivityTracker
import app.splash.SplashAdAdapter
import callback.AdCallback
import cn.ixravan.mad.gromore.GMInterstitialAdapter
import cn.ixravan.mad.gromore.GMNativeAdapter
import cn.ixravan.mad.gromore.GMRewardVideoAdapter
import cn.ixravan.mad.gromore.GMSplashAdapter
import com.solroto.adsdk.model.AdType
import com.who.video.quiz1.R
import log.AdLogger
import org.json.JSONArray
import org.json.JSONObject
import talreVik.GdtInterstitialAd
import talreVik.GdtNativeExpressAd
import talreVik.GdtRewardVideoAd
import talreVik.GdtSplashAd
import java.util.UUID

/**
 * Serves ad positions. The strategy shipped with the app (res/raw/mad_strategy.json) gives each
 * position its format and its networks in order; the first network whose adapter loads serves
 * it, and a load error moves on to the next. An interstitial network may serve its full-screen
 * video instead ("full_screen"). The result reaches the AdCallback as an AdInfo,
 * which shows the ad; the ad's later events follow on the same callback.
 */
object MadStrategyProvider {
    @JvmField
    val instance = this

    private var application: Application? = null
    private var strategies: JSONObject? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** A null type serves the position in the format its strategy names. */
    fun loadAd(adPositionId: String, adType: AdType?, callback: AdCallback?) {
        // Removed, so a preloaded ad serves one request only. If its type does not match, it is
        // dropped and a fresh load runs.
        val preloaded = AdInfoRegistry.adInfos.remove(adPositionId)
        if (preloaded != null && (adType == null || preloaded.adType == adType)) {
            // Set before onAdLoaded, so the later show, click and close events reach this caller.
            preloaded.listener = callback
            callback?.onAdLoaded(preloaded)
            return
        }
        load(adPositionId, adType, callback, null)
    }

    /** Loads the position ahead; the next loadAd for it is served at once. */
    fun preloadAd(adPositionId: String, adType: AdType, callback: (Boolean) -> Unit) {
        // The callback is null, so Events stores the loaded AdInfo in the registry instead of
        // reporting it.
        load(adPositionId, adType, null, callback)
    }

    private fun load(adPositionId: String, adType: AdType?, callback: AdCallback?, preload: ((Boolean) -> Unit)?) {
        val strategy = strategy(adPositionId)
        val networks = strategy?.optJSONArray("networks")
        // Before init, or for an unknown position, the load fails at once.
        if (strategy == null || networks == null) {
            fail(callback, preload, AdErrorInfo(-1, "no ad strategy for $adPositionId"))
            return
        }
        // If no type is given, a strategy with a missing or unknown "type" throws here; this
        // method does not catch it.
        val type = adType ?: AdType.valueOf(strategy.getString("type"))
        // This starting error reaches the caller only when the networks array is empty.
        loadFrom(adPositionId, type, networks, 0, callback, preload, AdErrorInfo(-1, "no ad for $adPositionId"))
    }

    private fun loadFrom(
        adPositionId: String, type: AdType, networks: JSONArray, index: Int,
        callback: AdCallback?, preload: ((Boolean) -> Unit)?, lastError: AdErrorInfo
    ) {
        // Example: three networks that all fail reach index 3, and the caller gets the third
        // network's error.
        if (index >= networks.length()) {
            fail(callback, preload, lastError)
            return
        }
        val network = networks.getJSONObject(index)
        val union = network.optString("union")
        val next = { error: AdErrorInfo ->
            AdLogger.log("$adPositionId: $union failed ${error.code} ${error.message}")
            loadFrom(adPositionId, type, networks, index + 1, callback, preload, error)
        }
        val ad = try {
            // With no foreground activity, adapters that need an Activity come back null and the
            // next network is tried.
            build(network, type, ActivityTracker.getForegroundActivity())
                ?.let { if (network.optBoolean("full_screen")) FullScreen(it) else it }
        } catch (e: RuntimeException) {
            next(AdErrorInfo(-1, e.toString()))
            return
        }
        if (ad == null) {
            next(AdErrorInfo(-1, "$union serves no $type here"))
            return
        }
        // Each network attempt gets its own AdInfo with a fresh id.
        val adInfo = AdInfo(UUID.randomUUID().toString(), adPositionId, type, union, null, ad, false, false, 0.0, 0)
        adInfo.listener = callback
        // The listener is set before loadAd, so events that the adapter reports during the call
        // are not lost.
        ad.adListener = Events(adInfo, preload, next)
        ad.loadAd()
    }

    private fun fail(callback: AdCallback?, preload: ((Boolean) -> Unit)?, error: AdErrorInfo) {
        // Of preload and callback, only one is non-null on every path through loadAd and
        // preloadAd.
        preload?.invoke(false)
        callback?.onAdError(error.code.toString(), error.message)
    }

    private fun strategy(adPositionId: String): JSONObject? {
        val app = application ?: return null
        // Parsed once and cached. A file that fails to parse leaves strategies null, so it is read
        // again on the next call.
        val table = strategies ?: app.resources.openRawResource(R.raw.mad_strategy).bufferedReader()
            .use { JSONObject(it.readText()) }.also { strategies = it }
        return table.optJSONObject(adPositionId)
    }

    /** The network's adapter for the format, or null when it has none or needs an Activity. */
    private fun build(network: JSONObject, type: AdType, activity: Activity?): BaseAd? {
        // load reaches this point only after strategy() has found application set, so !! holds.
        val context = activity ?: application!!
        val appId = network.optString("app_id")
        val id = network.optString("pos_id")
        return when (network.optString("union")) {
            "gromore" -> activity?.let {
                when (type) {
                    AdType.SPLASH -> GMSplashAdapter(it, id)
                    AdType.REWARD_VIDEO -> GMRewardVideoAdapter(it, id)
                    AdType.INTERACTION -> GMInterstitialAdapter(it, id)
                    else -> GMNativeAdapter(it, id)
                }
            }
            "topon" -> when (type) {
                AdType.SPLASH -> TopOnSplashAdapter(context, id)
                AdType.REWARD_VIDEO -> activity?.let { TopOnRewardVideoAdapter(it, id) }
                AdType.INTERACTION -> null
                else -> when (network.optString("style")) {
                    "banner" -> TopOnBannerAdapter(context, appId, id)
                    "simple" -> TopOnNativeSimpleAdapter(context, appId, id)
                    else -> TopOnNativeAdapter(context, id, network.optInt("render", 1))
                }
            }
            "kuaishou" -> when (type) {
                AdType.SPLASH -> SplashAdLoader(context, appId, id)
                AdType.REWARD_VIDEO -> RewardVideoAdLoader(context, appId, id, network.optString("landscape"))
                AdType.INTERACTION -> activity?.let { KsInterstitialAdapter(it, appId, id) }
                else -> FeedAdLoader(context, appId, id)
            }
            "csj" -> when (type) {
                AdType.SPLASH -> TtSplashAdapter(context, appId, id)
                AdType.REWARD_VIDEO -> TtRewardVideoAdapter(context, appId, id)
                else -> null
            }
            "gdt" -> when (type) {
                AdType.SPLASH -> GdtSplashAd(context, appId, id)
                AdType.REWARD_VIDEO -> GdtRewardVideoAd(context, appId, id)
                AdType.INTERACTION -> activity?.let { GdtInterstitialAd(it, appId, id) }
                else -> GdtNativeExpressAd(context, appId, id)
            }
            "baidu" -> if (type == AdType.SPLASH) SplashAdAdapter(context, appId, id) else null
            else -> null
        }
    }

    /** An interstitial that the network serves as its full-screen video (strategy: "full_screen"). */
    private class FullScreen(private val ad: BaseAd) : BaseAd() {
        override fun loadAd() {
            // Handed to the inner ad at load time, because the wrapper's adListener is set only
            // after construction.
            ad.adListener = adListener
            ad.loadFullScreenAD()
        }

        override fun show() {
            // With no foreground activity, show does nothing and no event follows.
            ActivityTracker.getForegroundActivity()?.let { ad.showFullScreenAD(it) }
        }

        override fun destroy() = ad.destroy()
    }

    /**
     * Hands an adapter's events on to the position's callback (AdInfo.listener, which a preloaded
     * ad gets when it is asked for). A close is passed on once.
     */
    private class Events(
        private val adInfo: AdInfo,
        private val preload: ((Boolean) -> Unit)?,
        private val onLoadError: (AdErrorInfo) -> Unit
    ) : AdListener {
        private var closed = false

        override fun onAdLoaded() {
            // An adapter that reports loaded twice, such as onAdViewReady followed by onAdLoaded,
            // is passed on once.
            if (adInfo.loaded) return
            adInfo.setLoaded(true)
            if (preload != null) {
                // Keyed by position, so a second preload of the same position replaces the first.
                AdInfoRegistry.adInfos[adInfo.adPositionId] = adInfo
                preload.invoke(true)
            } else {
                adInfo.listener?.onAdLoaded(adInfo)
            }
        }

        override fun onAdViewReady(view: View) {
            // The view is set before the load is reported, so the callback can read it.
            adInfo.view = view
            onAdLoaded()
        }

        override fun onAdError(error: AdErrorInfo) {
            // After loading, errors go to the caller. Before it, the next network is tried
            // instead.
            if (adInfo.loaded) {
                adInfo.listener?.onAdError(error.code.toString(), error.message)
            } else {
                onLoadError(error)
            }
        }

        override fun onAdShow(ecpm: Double) {
            // Recorded before onAdShow, so the listener reads the showing ad's ecpm.
            adInfo.ecpm = ecpm
            adInfo.listener?.onAdShow(adInfo)
        }

        override fun onAdClick() {
            adInfo.listener?.onAdClick(adInfo)
        }

        override fun onAdClose() {
            if (closed) return
            closed = true
            adInfo.listener?.onAdClose(adInfo)
        }

        override fun onReward() {
            adInfo.isRewarded = true
            adInfo.listener?.onAdRewarded(adInfo)
        }

        override fun onAgainReward() {
            adInfo.isAgainRewarded = true
            // Both rewards use onAdRewarded. isRewarded and isAgainRewarded tell them apart.
            adInfo.listener?.onAdRewarded(adInfo)
        }
    }
}
