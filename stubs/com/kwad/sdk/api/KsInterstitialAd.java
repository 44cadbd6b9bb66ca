/* Stand-in for the Kuaishou ad SDK com.kwad.sdk.api, which can't be had here: see standin.AdStandIn. */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdStandIn;

/** Closing reports onAdClosed and then onPageDismiss, as the SDK does. */
public class KsInterstitialAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public int getECPM() {
        return 0;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        AdStandIn.screen(activity, "Kuaishou interstitial", 0xFFEF6C00, l::onAdClicked, () -> {
            l.onAdClosed();
            l.onPageDismiss();
        });
        AdStandIn.post(l::onAdShow);
    }
}
