/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

import standin.AdStandIn;

public class GMInterstitialFullAd {
    private final TTAdHeaderBidingRequestCore b = new TTAdHeaderBidingRequestCore();
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(adUnitId)) {
                callback.onInterstitialFullLoadFail(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(adUnitId)));
            } else {
                ready = true;
                b.loaded();
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        ready = false;
        AdStandIn.screen(activity, "GroMore interstitial", 0xFF2E7D32, l::onInterstitialFullClick, l::onInterstitialFullClosed);
        AdStandIn.post(l::onInterstitialFullShow);
    }

    /**
     * Always "0" here; the SDK gives the shown ad's eCPM.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("0");
    }

    public void destroy() {
        ready = false;
    }
}
