/*
 * Plugs GroMore native and draw ads into AnyThink as a custom network that takes part in
 * client-side bidding. startBiddingRequest loads one ad for the slot and reads its price from the
 * SDK's request state by reflection. It reports that price to the ATBiddingListener and caches the
 * ad in bidMap or drawBidMap. loadCustomNetworkAd later takes the cached ad for that slot if there
 * is one, or else loads a fresh ad without bidding. The serverExtra keys slot_id, native_ad and
 * draw_ad pick the slot and the ad type. Every ad handed to mLoadListener is wrapped as
 * CSJBiddingNativeAd or CSJBiddingDrawAd.
 */
package com.spring.mad.csjbidding

import app.common.AdSizes
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bytedance.msdk.base.TTBaseAd
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore

@Keep
class CSJBiddingNativeAdapter : CustomNativeAdapter() {

    /**
     * These maps are shared across all adapter instances. A cached ad survives until a load for
     * the same slot removes it, or the next won bid for the slot replaces and destroys it.
     */
    companion object {

        // Ads won in bidding, keyed by slot id, picked up by the next load
        val bidMap = mutableMapOf<String, GMNativeAd>()
        val drawBidMap = mutableMapOf<String, GMDrawAd>()

    }

    /**
     * Set only by loadCustomNetworkAd; loadAd and loadDraw read it, and until it is set the
     * placement id is reported as an empty string.
     */
    private var posId: String? = null
    /**
     * True when native_ad is "1", which selects ad style type 2 with a full-screen size instead of
     * style 1 with height 0.
     */
    private var nativeAdType = false
    private var drawAdType = false
    /**
     * Holds only an ad taken from the bid cache; ads fetched by loadAd are handed straight to the
     * listener and are not stored here.
     */
    private var nativeAd: GMNativeAd? = null
    private var drawAd: GMDrawAd? = null

    /**
     * Plain load without bidding, asking for a single ad. For example, with native_ad "1" it
     * requests style 2 at screen width by screen height; otherwise it requests style 1 at screen
     * width by 0.
     */
    private fun loadAd(context: Context) {
        val nativeUnifiedAd = GMUnifiedNativeAd(context, posId)
        val adSlotNative = GMAdSlotNative.Builder()
            .setAdStyleType(if (nativeAdType) 2 else 1)
            .setImageAdSize(AdSizes.getScreenWidth(), if (nativeAdType) AdSizes.getScreenHeight() else 0)
            .setAdCount(1)
            .setDownloadType(0)
            .build()
        nativeUnifiedAd.loadAd(adSlotNative, object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                if (ads.isEmpty()) {
                    // An empty result is reported as error code -1; otherwise only the first ad is
                    // wrapped.
                    mLoadListener.onAdLoadError("-1", "no ad")
                } else {
                    mLoadListener?.onAdCacheLoaded(CSJBiddingNativeAd(context, ads[0]))
                }
            }

            override fun onAdLoadedFail(adError: AdError) {
                mLoadListener.onAdLoadError(adError.code.toString(), adError.message)
            }
        })
    }

    /**
     * Draw ads are always requested at full-screen size, one at a time.
     */
    private fun loadDraw(context: Context) {
        val drawUnifiedAd = GMUnifiedDrawAd(context, posId)
        val adSlotDraw = GMAdSlotDraw.Builder()
            .setImageAdSize(AdSizes.getScreenWidth(), AdSizes.getScreenHeight())
            .setAdCount(1)
            .build()
        drawUnifiedAd.loadAd(adSlotDraw, object : GMDrawAdLoadCallback {
            override fun onAdLoadFail(adError: AdError) {
                mLoadListener.onAdLoadError(adError.code.toString(), adError.message)
            }

            override fun onAdLoadSuccess(ads: MutableList<GMDrawAd>) {
                if (ads.isEmpty()) {
                    mLoadListener.onAdLoadError("-1", "no ad")
                } else {
                    mLoadListener?.onAdCacheLoaded(CSJBiddingDrawAd(context, ads[0]))
                }
            }
        })
    }

    /**
     * Reads its own slot id from serverExtra and leaves the posId field untouched; the outcome
     * arrives through DrawBidCallback.
     */
    private fun startDrawBidding(
        context: Context,
        serverExtra: MutableMap<String, Any>,
        localExtra: MutableMap<String, Any>?,
        biddingListener: ATBiddingListener?
    ) {
        val posId = serverExtra["slot_id"] as String
        val drawUnifiedAd = GMUnifiedDrawAd(context, posId)
        val adSlotDraw = GMAdSlotDraw.Builder()
            .setImageAdSize(AdSizes.getScreenWidth(), AdSizes.getScreenHeight())
            .setAdCount(1)
            .build()
        drawUnifiedAd.loadAd(adSlotDraw, DrawBidCallback(biddingListener, drawUnifiedAd, posId))
    }

    /**
     * Turns a draw-ad load into a bid result: it reports a price and caches the ad, or reports a
     * failure.
     */
    class DrawBidCallback(
        private val listener: ATBiddingListener?,
        private val unifiedAd: GMUnifiedDrawAd,
        private val slotId: String
    ) : GMDrawAdLoadCallback {
        override fun onAdLoadFail(adError: AdError) {
            listener?.onC2SBidResult(ATBiddingResult.fail(adError.message))
        }

        override fun onAdLoadSuccess(ads: MutableList<GMDrawAd>) {
            try {
                if (ads.isEmpty()) {
                    listener?.onC2SBidResult(ATBiddingResult.fail("no ad"))
                    return
                }
                val drawAd = ads[0]
                // Read the winning ad's bid price from the SDK's internal request state
                val bField = unifiedAd.javaClass.getDeclaredField("b")
                bField.isAccessible = true
                val b = bField.get(unifiedAd)
                // Both field names belong to the SDK's internal classes. If either lookup fails,
                // the exception falls into the catch below and is reported as a failed bid.
                val pField = TTAdHeaderBidingRequestCore::class.java.superclass.getDeclaredField("p")
                pField.isAccessible = true
                val p = pField.get(b)
                // A price is only reported when the request state holds at least one TTBaseAd.
                // Otherwise the bid fails and the loaded ad is destroyed.
                if (p is List<*> && p.size > 0) {
                    val bidAd = p[0]
                    if (bidAd is TTBaseAd) {
                        // The ad is stored before the result is reported so that a later
                        // loadCustomNetworkAd for this slot finds it. A second win for the same
                        // slot replaces the earlier entry and destroys its ad.
                        drawBidMap.put(slotId, drawAd)?.destroy()
                        // The price reported is serverBiddingShowCpm divided by 100, in RMB.
                        listener?.onC2SBidResult(
                            ATBiddingResult.success(
                                bidAd.serverBiddingShowCpm / 100,
                                slotId,
                                null,
                                ATAdConst.CURRENCY.RMB
                            )
                        )
                        return
                    }
                }
                drawAd.destroy()
                listener?.onC2SBidResult(ATBiddingResult.fail("no bid price"))
            } catch (e: Throwable) {
                Log.e("BidDebug", "onAdLoaded: error", e)
                listener?.onC2SBidResult(ATBiddingResult.fail(e.message))
            }
        }
    }

    /**
     * Native counterpart of DrawBidCallback: same reflection steps and price rule, with the winner
     * cached in bidMap.
     */
    class NativeBidCallback(
        private val listener: ATBiddingListener?,
        private val nativeUnifiedAd: GMUnifiedNativeAd,
        private val slotId: String
    ) : GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
            try {
                if (ads.isEmpty()) {
                    listener?.onC2SBidResult(ATBiddingResult.fail("no ad"))
                    return
                }
                val nativeAd = ads[0]
                // Read the winning ad's bid price from the SDK's internal request state
                val bField = nativeUnifiedAd.javaClass.getDeclaredField("b")
                bField.isAccessible = true
                val b = bField.get(nativeUnifiedAd)
                val pField = TTAdHeaderBidingRequestCore::class.java.superclass.getDeclaredField("p")
                pField.isAccessible = true
                val p = pField.get(b)
                // As for draw ads, a price exists only when the first entry of p is a TTBaseAd;
                // otherwise the ad is destroyed and the bid fails.
                if (p is List<*> && p.size > 0) {
                    val bidAd = p[0]
                    if (bidAd is TTBaseAd) {
                        // The winner is cached under its slot id so the following load can use it
                        // without a second network request; the ad it replaces is destroyed.
                        bidMap.put(slotId, nativeAd)?.destroy()
                        listener?.onC2SBidResult(
                            ATBiddingResult.success(
                                bidAd.serverBiddingShowCpm / 100,
                                slotId,
                                null,
                                ATAdConst.CURRENCY.RMB
                            )
                        )
                        return
                    }
                }
                nativeAd.destroy()
                listener?.onC2SBidResult(ATBiddingResult.fail("no bid price"))
            } catch (e: Throwable) {
                Log.e("BidDebug", "onAdLoaded: error", e)
                listener?.onC2SBidResult(ATBiddingResult.fail(e.message))
            }
        }

        override fun onAdLoadedFail(adError: AdError) {
            listener?.onC2SBidResult(ATBiddingResult.fail(adError.message))
        }

    }

    /**
     * Destroys only the ads this instance took from the bid caches.
     */
    override fun destory() {
        nativeAd?.destroy()
        drawAd?.destroy()
    }

    override fun getNetworkPlacementId(): String = posId ?: ""

    override fun getNetworkName(): String = "CSJBidding"

    override fun getNetworkSDKVersion(): String = "1.0"

    override fun loadCustomNetworkAd(
        context: Context,
        serverExtra: MutableMap<String, Any>,
        localExtra: MutableMap<String, Any>?
    ) {
        // Throws if slot_id is missing or is not a String.
        val posId = serverExtra["slot_id"] as String
        this.posId = posId
        // The flags compare against the string "1"; a missing key or any other value gives false.
        this.nativeAdType = serverExtra["native_ad"] == "1"
        this.drawAdType = serverExtra["draw_ad"] == "1"
        // The draw flag takes priority, and the native flag has no effect on draw loads.
        if (drawAdType) {
            // Removing the entry means each cached bid ad is used by at most one load.
            drawAd = drawBidMap.remove(posId)
            if (drawAd == null) {
                loadDraw(context)
                return
            } else {
                // The cached ad is reported right away, with no network request.
                mLoadListener?.onAdCacheLoaded(CSJBiddingDrawAd(context, drawAd!!))
                return
            }
        }
        nativeAd = bidMap.remove(posId)
        if (nativeAd == null) {
            loadAd(context)
        } else {
            mLoadListener?.onAdCacheLoaded(CSJBiddingNativeAd(context, nativeAd!!))
        }
    }

    override fun startBiddingRequest(
        context: Context,
        serverExtra: MutableMap<String, Any>,
        localExtra: MutableMap<String, Any>?,
        biddingListener: ATBiddingListener?
    ): Boolean {
        // A cast failure here throws out of the bid request before any listener is called.
        val posId = serverExtra["slot_id"] as String
        nativeAdType = serverExtra["native_ad"] == "1"
        if (serverExtra["draw_ad"] == "1") {
            startDrawBidding(context, serverExtra, localExtra, biddingListener)
            return true
        }
        val nativeUnifiedAd = GMUnifiedNativeAd(context, posId)
        // Native bid requests with native_ad "1" use a fixed 720 by 1280 size rather than the
        // screen size that loadAd uses. Other requests match loadAd, at screen width by 0.
        val adSlotNative = GMAdSlotNative.Builder()
            .setAdStyleType(if (nativeAdType) 2 else 1)
            .setImageAdSize(if (nativeAdType) 720 else AdSizes.getScreenWidth(), if (nativeAdType) 1280 else 0)
            .setAdCount(1)
            .setDownloadType(0)
            .build()
        nativeUnifiedAd.loadAd(adSlotNative, NativeBidCallback(biddingListener, nativeUnifiedAd, posId))
        // Returns true in every case; the bid outcome arrives later through NativeBidCallback or
        // DrawBidCallback.
        return true
    }
}
