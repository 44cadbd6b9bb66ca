/*
 * Takes part in anythink client-side bidding with a GMInterstitialFullAd. startBiddingRequest
 * loads an ad for the slot id taken from serverExtra. When that ad is cached, its price is read by
 * reflection and reported, and the ad is parked in the shared bidMap. A later loadCustomNetworkAd
 * for the same slot takes the ad out of the map, attaches forwarding for show, click and close,
 * and reports it cached; show and isAdReady then act on that ad. A load without a stored bid ad
 * reports an error.
 */
package com.spring.mad.csjbidding

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import app.common.ActivityTracker
import com.solroto.adsdk.AdManager
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.bytedance.msdk.base.TTBaseAd
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore

@Keep
internal class CSJBiddingIntAdapter : CustomInterstitialAdapter() {

    companion object {
        /**
         * Shared by all adapter instances and keyed by slot id, so a bid made by one instance can
         * be loaded by another. A second bid on the same slot replaces the first ad and destroys
         * it.
         */
        private val bidMap = mutableMapOf<String, GMInterstitialFullAd>()
    }

    /**
     * Slot id of the latest load, reported as the placement id. It is empty before any load.
     */
    private var posId: String? = null
    /**
     * The ad taken from bidMap on load. It is null before a load, or when no bid ad was stored for
     * the slot.
     */
    private var interFullAd: GMInterstitialFullAd? = null

    override fun destory() {
        // Only the ad taken by this instance is destroyed; ads still in bidMap are left alone.
        interFullAd?.destroy()
    }

    override fun getNetworkPlacementId(): String {
        return posId ?: ""
    }

    override fun getNetworkName(): String {
        return "CSJBidding"
    }

    override fun getNetworkSDKVersion(): String {
        return "1.0"
    }

    override fun isAdReady(): Boolean {
        // False until an ad has been taken from bidMap, and false whenever the SDK reports that ad
        // as not ready.
        return interFullAd?.isReady == true
    }

    override fun loadCustomNetworkAd(
        context: Context,
        serverExtra: Map<String, Any?>,
        localExtra: Map<String, Any>?
    ) {
        // A missing or non-string slot_id throws a cast exception here.
        val slotId = serverExtra["slot_id"] as String
        posId = slotId
        // remove takes the ad out of the map, so each bid ad can be loaded by at most one call. A
        // second load for the same slot finds nothing and fails.
        interFullAd = bidMap.remove(slotId)
        if (interFullAd == null) {
            mLoadListener?.onAdLoadError("-1", "bid ad is null")
            return
        }
        interFullAd?.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
            override fun onInterstitialFullShow() {
                mImpressListener?.onInterstitialAdShow()
            }

            override fun onInterstitialFullShowFail(adError: AdError) {
                // Show failures are forwarded as video errors, with the SDK error code turned into
                // a string.
                mImpressListener?.onInterstitialAdVideoError(adError.code.toString(), adError.message)
            }

            override fun onInterstitialFullClick() {
                mImpressListener?.onInterstitialAdClicked()
            }

            override fun onInterstitialFullClosed() {
                mImpressListener?.onInterstitialAdClose()
            }

            // The callbacks from here down are not forwarded.
            override fun onAdOpened() {

            }

            override fun onAdLeftApplication() {

            }

            override fun onVideoComplete() {
            }

            override fun onVideoError() {
            }

            override fun onSkippedVideo() {
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
            }
        })
        // Reported cached straight away, because the ad was already loaded and cached during
        // bidding.
        mLoadListener?.onAdCacheLoaded()
    }

    override fun show(activity: Activity?) {
        interFullAd?.showAd(activity)
    }

    override fun startBiddingRequest(
        context: Context,
        serverExtra: Map<String, Any?>,
        localExtra: Map<String, Any>?,
        biddingListener: ATBiddingListener?
    ): Boolean {
        // Falls back to the tracked foreground activity. If there is neither, it returns false and
        // no bid request is made.
        val activity: Activity? = (context as? Activity) ?: ActivityTracker.getForegroundActivity()
        activity ?: return false
        val slotId = serverExtra["slot_id"] as String
        // Until it is cached, the ad is held only by the callback and not by this instance.
        val loadedAd = GMInterstitialFullAd(activity, slotId)
        val adSlot = GMAdSlotInterstitialFull.Builder()
            .setImageAdSize(600, 600)
            .setOrientation(1)
            .build()
        // The result arrives later through BidLoadCallback; returning true only means the request
        // was started.
        loadedAd.loadAd(adSlot, BidLoadCallback(biddingListener, loadedAd, slotId))
        return true
    }

    /**
     * A nested rather than inner class, so it holds what the callback needs without a reference to
     * the adapter instance.
     */
    private class BidLoadCallback(
        val biddingListener: ATBiddingListener?,
        val ad: GMInterstitialFullAd,
        val slotId: String,
    ) : GMInterstitialFullAdLoadCallback {
        /**
         * A load failure reports a failed bid; the ad is neither stored nor destroyed here.
         */
        override fun onInterstitialFullLoadFail(adError: AdError) {
            biddingListener?.onC2SBidResult(ATBiddingResult.fail(adError.message))
        }

        override fun onInterstitialFullCached() {
            // The bid price is read from the SDK's internal request core via reflection
            try {
                // getDeclaredField does not search superclasses, so "b" must be declared on the
                // ad's runtime class.
                val bField = ad.javaClass.getDeclaredField("b")
                bField.isAccessible = true
                val b = bField.get(ad)
                if (AdManager.debugEnabled) {
                    Log.d("AdBidding", "onInterstitialFullCached: b $b")
                }
                // Reads field "p" declared on the superclass of TTAdHeaderBidingRequestCore from
                // the object taken out of "b"; a missing field throws and fails the bid.
                val pField = TTAdHeaderBidingRequestCore::class.java.superclass.getDeclaredField("p")
                pField.isAccessible = true
                val p = pField.get(b)
                // An empty or non-list "p" fails the bid below, and the loaded ad is destroyed.
                if (p is List<*> && p.size > 0) {
                    val baseAd = p[0]
                    if (baseAd is TTBaseAd) {
                        if (AdManager.debugEnabled) {
                            Log.d("AdBidding", "onInterstitialFullCached: serverBiddingShowCpm ${baseAd.serverBiddingShowCpm}")
                        }
                        // The ad is stored before the bid is reported, so a later
                        // loadCustomNetworkAd for this slot can take it from the map; the ad of
                        // an earlier bid that it replaces is destroyed.
                        bidMap.put(slotId, ad)?.destroy()
                        // The reported price is serverBiddingShowCpm divided by 100, in RMB.
                        biddingListener?.onC2SBidResult(
                            ATBiddingResult.success(
                                baseAd.serverBiddingShowCpm / 100,
                                slotId,
                                null,
                                ATAdConst.CURRENCY.RMB
                            )
                        )
                        // Returning skips the failure path below, so the stored ad stays alive.
                        return
                    }
                }
                // Also reached when p[0] is not a TTBaseAd.
                ad.destroy()
                biddingListener?.onC2SBidResult(ATBiddingResult.fail("no bid price"))
            } catch (e: Throwable) {
                Log.e("AdBidding", "onInterstitialFullCached: error", e)
                biddingListener?.onC2SBidResult(ATBiddingResult.fail(e.message))
            }
        }

        /**
         * Only the cached callback drives the bid; plain load completion is ignored.
         */
        override fun onInterstitialFullAdLoad() {
        }
    }

}
