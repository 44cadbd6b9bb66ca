/*
 * Ad callback that shows each loaded ad in the container given at construction, so passing it to a
 * load call displays the result there.
 */
package com.solroto.adsdk;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import app.ad.AdInfo;

import callback.AdCallback;

public final class ViewGroupAdShower extends AdCallback {
    public final ViewGroup container;

    public ViewGroupAdShower(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        adInfo.show(container);
    }
}
