/* Stand-in for the CSJ (Pangle) ad SDK com.bytedance.sdk.openadsdk, which can't be had here: see standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.AdStandIn;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(slot.codeId)) {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.noFill(slot.codeId));
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * The timeout is ignored and onTimeout never fires, unlike the SDK.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(slot.codeId)) {
                listener.onError(AdStandIn.NO_FILL, AdStandIn.noFill(slot.codeId));
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }
}
