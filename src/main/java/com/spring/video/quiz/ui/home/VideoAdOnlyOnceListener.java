/*
 * Shows a loaded reward video ad, then sets "switchVideoAdOnlyOnce" in the "Video_Quiz"
 * preferences. ExtraEnvelopeAd reads that flag to stop counting and requesting.
 */
package com.spring.video.quiz.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.ContextHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ad.AdInfo;
import callback.AdCallback;

public final class VideoAdOnlyOnceListener extends AdCallback {
    @Override
    public void onAdLoaded(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        adInfo.show();
        Application application = ContextHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences sp = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "sp");
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // This class sets the flag only in onAdLoaded, so a request that never loads leaves
        // ExtraEnvelopeAd requesting again on later calls.
        editor.putBoolean("switchVideoAdOnlyOnce", true);
        editor.apply();
        editor.apply();
    }
}
