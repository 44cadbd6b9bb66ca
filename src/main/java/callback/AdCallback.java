package callback;

import app.ad.AdInfo;

/**
 * What the app hears about an ad position it asked for; each method does nothing until a caller
 * overrides it. onAdLoaded hands over the AdInfo that shows the ad.
 */
public abstract class AdCallback {
    public void onAdLoaded(AdInfo adInfo) {
    }

    public void onAdShow(AdInfo adInfo) {
    }

    public void onAdClick(AdInfo adInfo) {
    }

    public void onAdClose(AdInfo adInfo) {
    }

    public void onAdRewarded(AdInfo adInfo) {
    }

    /**
     * Failures come only as code and message, since a failed load has no AdInfo. This can arrive
     * before or after onAdLoaded.
     */
    public void onAdError(String code, String message) {
    }
}
