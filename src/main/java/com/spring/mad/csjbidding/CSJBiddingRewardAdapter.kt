/*
 * Connects a GMRewardAd to the AnyThink custom reward-video API through client-side bidding.
 * startBiddingRequest creates and loads the ad and passes it to RewardBidLoadCallback, which
 * stores a priced ad in the shared bidMap under its slot_id and reports the bid.
 * loadCustomNetworkAd later removes that ad by the same slot_id, routes its first-play and
 * play-again events to mImpressionListener, and reports a cache load. A bid must therefore come
 * before the load for the same slot, and each stored ad serves one load only. show, isAdReady and
 * destory all act on the ad that was taken.
 */
package com.spring.mad.csjbidding

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo

import androidx.annotation.Keep

import app.common.ActivityTracker

import com.anythink.core.api.ATBiddingListener
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

@Keep
class CSJBiddingRewardAdapter: CustomRewardVideoAdapter() {

    /**
     * Holds the slot id for getNetworkPlacementId and stays null until loadCustomNetworkAd runs.
     */
    private var posId: String? = null
    /**
     * Holds the ad taken from bidMap; it stays null before a load or when no bid ad was stored for
     * the slot.
     */
    private var rewardAd: GMRewardAd? = null

    override fun loadCustomNetworkAd(context: Context, serverExtra: MutableMap<String, Any>, localExtra: MutableMap<String, Any>?) {
        // This cast throws if slot_id is absent or is not a String.
        val placementId = serverExtra["slot_id"] as String
        this.posId = placementId
        // remove is used rather than get, so a second load for the same slot fails until a new bid
        // stores another ad.
        rewardAd = bidMap.remove(placementId)
        if (rewardAd == null) {
            mLoadListener?.onAdLoadError("-1", "bid ad is null")
            return
        }
        // First-play events are mapped onto the standard reward-video callbacks, and a skip is not
        // forwarded.
        rewardAd?.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardVerify(rewardItem: RewardItem) {
                mImpressionListener?.onReward()
            }

            override fun onRewardedAdShow() {
                mImpressionListener?.onRewardedVideoAdPlayStart()
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                mImpressionListener?.onRewardedVideoAdPlayFailed(adError.code.toString(), adError.message)
            }

            override fun onRewardClick() {
                mImpressionListener?.onRewardedVideoAdPlayClicked()
            }

            override fun onRewardedAdClosed() {
                mImpressionListener?.onRewardedVideoAdClosed()
            }

            override fun onVideoComplete() {
                mImpressionListener?.onRewardedVideoAdPlayEnd()
            }

            override fun onVideoError() {
                mImpressionListener?.onRewardedVideoAdPlayFailed("-1", "video error")
            }

            override fun onSkippedVideo() {
            }
        })
        // Play-again events are mapped onto the Again variants, except that closing reports the
        // same onRewardedVideoAdClosed as the first play.
        rewardAd?.setRewardPlayAgainListener(object : GMRewardedAdListener {
            override fun onRewardVerify(rewardItem: RewardItem) {
                mImpressionListener?.onAgainReward()
            }

            override fun onRewardedAdShow() {
                mImpressionListener?.onRewardedVideoAdAgainPlayStart()
            }

            override fun onRewardedAdShowFail(adError: AdError) {
                mImpressionListener?.onRewardedVideoAdAgainPlayFailed(adError.code.toString(), adError.message)
            }

            override fun onRewardClick() {
                mImpressionListener?.onRewardedVideoAdAgainPlayClicked()
            }

            override fun onRewardedAdClosed() {
                mImpressionListener?.onRewardedVideoAdClosed()
            }

            override fun onVideoComplete() {
                mImpressionListener?.onRewardedVideoAdAgainPlayEnd()
            }

            override fun onVideoError() {
                mImpressionListener?.onRewardedVideoAdAgainPlayFailed("-1", "video error")
            }

            override fun onSkippedVideo() {
            }
        })
        // This is reported right away because the ad finished loading during the bid.
        mLoadListener?.onAdCacheLoaded()
    }

    override fun getNetworkPlacementId(): String {
        // Returns an empty string before any load has run.
        return posId ?: ""
    }

    override fun getNetworkSDKVersion(): String {
        return "1.0"
    }

    override fun getNetworkName(): String {
        return "CSJBidding"
    }

    override fun destory() {
        rewardAd?.destroy()
    }

    override fun isAdReady(): Boolean {
        // Returns false when no ad was taken; otherwise the SDK decides readiness.
        return rewardAd?.isReady ?: false
    }


    companion object {
        // Ads loaded during bidding, keyed by slot id, picked up by loadCustomNetworkAd
        val bidMap = mutableMapOf<String, GMRewardAd>()
    }

    override fun startBiddingRequest(context: Context, serverExtra: MutableMap<String, Any>, localExtra: MutableMap<String, Any>?, biddingListener: ATBiddingListener?): Boolean {
        // A passed Activity is used first, then the foreground one; with neither, the method
        // returns false and sends no request.
        val activity: Activity = context as? Activity ?: ActivityTracker.getForegroundActivity() ?: return false
        val placementId = serverExtra["slot_id"] as String
        val rewardAd = GMRewardAd(activity, placementId)
        rewardAd.loadAd(
            GMAdSlotRewardVideo.Builder()
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build(),
            RewardBidLoadCallback(biddingListener, rewardAd, placementId)
        )
        // Returning true means the result arrives later through the callback's onC2SBidResult.
        return true;
    }

    override fun show(activity: Activity?) {
        rewardAd?.showRewardAd(activity)
    }
}
