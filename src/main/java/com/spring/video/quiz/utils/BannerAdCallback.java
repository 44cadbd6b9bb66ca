/*
 * Shows each loaded ad inside the ViewGroup given at construction; every other AdCallback event
 * keeps the base class behavior.
 */
package com.spring.video.quiz.utils;

import android.view.ViewGroup;

import app.ad.AdInfo;

import callback.AdCallback;

public final class BannerAdCallback extends AdCallback {

    public final ViewGroup container;

    public BannerAdCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        adInfo.show(container);
    }
}
