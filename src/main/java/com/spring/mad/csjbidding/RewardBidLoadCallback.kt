package com.spring.mad.csjbidding

import android.util.Log

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.base.TTBaseAd
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore

class RewardBidLoadCallback (
    val listener: ATBiddingListener?,
    val ad: GMRewardAd,
    val slotId: String,
) : GMRewardedAdLoadCallback {
    /**
     * A bid is reported only when the list holds a TTBaseAd at index 0. Otherwise the bid fails
     * and the ad is destroyed.
     */
    override fun onRewardVideoCached() {
        try {
            // Reads the first loaded ad from the SDK's internal request core to get its bidding price
            val bField = ad.javaClass.getDeclaredField("b")
            bField.isAccessible = true
            val b = bField.get(ad)
            val pField = TTAdHeaderBidingRequestCore::class.java.superclass.getDeclaredField("p")
            pField.isAccessible = true
            val p = pField.get(b)
            if (p is List<*> && p.isNotEmpty()) {
                val ttBaseAd = p[0] as? TTBaseAd
                if (ttBaseAd != null) {
                    // Stored before the result is reported, so the ad is already in bidMap if the
                    // bid wins and a load asks for it; the ad of an earlier bid it replaces is
                    // destroyed.
                    CSJBiddingRewardAdapter.bidMap.put(slotId, ad)?.destroy()
                    // The SDK price is divided by 100, e.g. 1500 is reported as 15, in RMB.
                    listener?.onC2SBidResult(ATBiddingResult.success(ttBaseAd.serverBiddingShowCpm / 100, slotId, null, ATAdConst.CURRENCY.RMB))
                    return
                }
            }
            ad.destroy()
            listener?.onC2SBidResult(ATBiddingResult.fail("no bid price"))
        } catch (t: Throwable) {
            Log.e("Tovrel", "onRewardVideoCached: error", t)
            listener?.onC2SBidResult(ATBiddingResult.fail(t.message))
        }
    }

    override fun onRewardVideoAdLoad() {
    }

    override fun onRewardVideoLoadFail(adError: AdError) {
        listener?.onC2SBidResult(ATBiddingResult.fail(adError.message))
    }

}
