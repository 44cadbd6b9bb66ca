/* Stand-in for the Baidu Mobads SDK com.baidu.mobads.sdk.api, which can't be had here: see standin.AdStandIn. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.AdStandIn;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(adPlaceId)) {
                listener.onAdFailed(AdStandIn.noFill(adPlaceId));
            } else {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(ViewGroup container) {
        View view = AdStandIn.splash(context, "Baidu splash", 0xFFC62828, listener::onAdClick, listener::onAdDismissed, listener::onAdDismissed);
        AdStandIn.whenShown(view, listener::onAdPresent);
        container.addView(view);
    }

    public void destroy() {
    }
}
