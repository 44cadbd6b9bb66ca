/* Stand-in for the CSJ (Pangle) ad SDK com.bytedance.sdk.openadsdk, which can't be had here: see standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.AdStandIn;

/** Init reports success later on the main thread, unless the app id asks for an error. */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(config.appId)) {
                callback.fail(AdStandIn.NO_FILL, "init failed for " + config.appId);
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
