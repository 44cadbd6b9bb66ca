/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

public class GMUnifiedDrawAd {
    private final TTAdHeaderBidingRequestCore b = new TTAdHeaderBidingRequestCore();
    private final Context context;
    private final String adUnitId;

    public GMUnifiedDrawAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotDraw slot, GMDrawAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(adUnitId)) {
                callback.onAdLoadFail(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(adUnitId)));
                return;
            }
            b.loaded();
            List<GMDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new GMDrawAd(context));
            }
            callback.onAdLoadSuccess(ads);
        });
    }
}
