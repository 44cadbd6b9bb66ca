/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import standin.AdStandIn;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(posId)) {
                listener.onNoAD(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(posId)));
            } else {
                listener.onADReceive();
                listener.onVideoCached();
            }
        });
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        AdStandIn.screen(activity, "GDT interstitial", 0xFF00838F, listener::onADClicked, listener::onADClosed);
        AdStandIn.post(() -> {
            listener.onRenderSuccess();
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
    }
}
