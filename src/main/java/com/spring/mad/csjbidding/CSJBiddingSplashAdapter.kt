/*
 * Applies the same bid-then-load flow to splash ads. startBiddingRequest loads a preloaded,
 * screen-sized GMSplashAd, and SplashBidLoadCallback stores it in this class's own bidMap when it
 * has a price. loadCustomNetworkAd then takes the ad out by slot_id, forwards its show, click,
 * dismiss and skip events, and reports the cache load. Both skip and dismiss end as
 * onSplashAdDismiss.
 */
package com.spring.mad.csjbidding

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.annotation.Keep

import app.common.ActivityTracker
import app.common.AdSizes

import com.anythink.core.api.ATBiddingListener
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash

@Keep
class CSJBiddingSplashAdapter: CustomSplashAdapter() {

    private var posId: String? = null
    private var splashAd: GMSplashAd? = null

    override fun loadCustomNetworkAd(
        context: Context,
        serverExtra: MutableMap<String, Any>,
        localExtra: MutableMap<String, Any>?
    ) {
        // This cast throws if slot_id is absent or is not a String.
        val placementId = serverExtra["slot_id"] as String
        this.posId = placementId

        // The stored ad is removed, so each bid ad serves one load only and a repeat load reports
        // an error.
        splashAd = bidMap.remove(placementId)
        if (splashAd == null) {
            mLoadListener?.onAdLoadError("-1", "bid ad is null")
            return
        }
        splashAd?.setAdSplashListener(object : GMSplashAdListener {
            override fun onAdShow() {
                mImpressionListener?.onSplashAdShow()
            }

            // A failure to show is not passed on to the impression listener.
            override fun onAdShowFail(adError: AdError) {

            }

            override fun onAdClicked() {
                mImpressionListener?.onSplashAdClicked()
            }

            override fun onAdDismiss() {
                mImpressionListener?.onSplashAdDismiss()
            }

            // A skip is reported as a dismiss, so the listener sees a single way for the splash to
            // close.
            override fun onAdSkip() {
                mImpressionListener?.onSplashAdDismiss()
            }

        })
        mLoadListener?.onAdCacheLoaded()
    }

    override fun getNetworkPlacementId(): String {
        return posId ?: ""
    }

    override fun getNetworkSDKVersion(): String {
        return "1.0"
    }

    override fun getNetworkName(): String {
        return "CSJBidding"
    }

    override fun destory() {
        splashAd?.destroy()
    }

    override fun isAdReady(): Boolean {
        // Readiness only means that an ad was taken from bidMap; the SDK is not asked.
        return splashAd != null
    }


    companion object {
        // Ads loaded during bidding, keyed by slot id, picked up by loadCustomNetworkAd
        val bidMap = mutableMapOf<String, GMSplashAd>()
    }

    override fun startBiddingRequest(context: Context, serverExtra: MutableMap<String, Any>, localExtra: MutableMap<String, Any>?, biddingListener: ATBiddingListener?): Boolean {
        // A passed Activity is used first, then the foreground one; with neither, no request is
        // made and false is returned.
        val activity = context as? Activity ?: ActivityTracker.getForegroundActivity() ?: return false
        val placementId = serverExtra["slot_id"] as String
        val splashAd = GMSplashAd(activity, placementId)
        // The timeout is 10000 ms, i.e. 10 seconds. The image size is the screen width by the
        // screen height.
        splashAd.loadAd(
            GMAdSlotSplash.Builder()
                .setImageAdSize(AdSizes.getScreenWidth(), AdSizes.getScreenHeight())
                .setSplashPreLoad(true)
                .setTimeOut(10000)
                .setSplashButtonType(1)
                .setDownloadType(0)
                .build(),
            SplashBidLoadCallback(biddingListener, splashAd, placementId)
        )
        // Returning true means the bid result comes later through SplashBidLoadCallback.
        return true;
    }

    override fun show(activity: Activity?, container: ViewGroup?) {
        // The ad is drawn into the given container, and nothing happens if no ad was taken.
        splashAd?.showAd(container)
    }
}
