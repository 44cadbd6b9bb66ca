/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

import standin.AdStandIn;

public class GMSplashAd {
    private final TTAdHeaderBidingRequestCore b = new TTAdHeaderBidingRequestCore();
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never times out here; the SDK calls onAdLoadTimeout when the slot's timeout passes.
     */
    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(adUnitId)) {
                callback.onSplashAdLoadFail(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(adUnitId)));
            } else {
                b.loaded();
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        container.addView(AdStandIn.splash(activity, "GroMore splash", 0xFF2E7D32, l::onAdClicked, l::onAdSkip, l::onAdDismiss));
        AdStandIn.post(l::onAdShow);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("0");
    }

    public void destroy() {
    }
}
