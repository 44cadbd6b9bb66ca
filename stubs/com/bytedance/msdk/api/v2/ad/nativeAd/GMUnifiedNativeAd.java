/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

/** Ad style 1 asks for express (template) ads, any other for self-rendered ones. */
public class GMUnifiedNativeAd {
    private final TTAdHeaderBidingRequestCore b = new TTAdHeaderBidingRequestCore();
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(adUnitId)) {
                callback.onAdLoadedFail(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(adUnitId)));
                return;
            }
            b.loaded();
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new GMNativeAd(context, "GroMore native ad", slot.getAdStyleType() == 1));
            }
            callback.onAdLoaded(ads);
        });
    }

    public void destroy() {
    }
}
