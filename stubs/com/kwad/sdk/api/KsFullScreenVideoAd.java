/* Stand-in for the Kuaishou ad SDK com.kwad.sdk.api, which can't be had here: see standin.AdStandIn. */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdStandIn;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public boolean isAdEnable() {
        return true;
    }

    public int getECPM() {
        return 0;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        AdStandIn.screen(activity, "Kuaishou full-screen video", 0xFFEF6C00, l::onAdClicked, () -> {
            l.onVideoPlayEnd();
            l.onPageDismiss();
        });
        AdStandIn.post(l::onVideoPlayStart);
    }
}
