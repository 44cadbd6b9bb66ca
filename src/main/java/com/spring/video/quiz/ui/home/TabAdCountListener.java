/*
 * When an ad loads, shows it and writes count + 1 under "switchTabAdCount" in the "Video_Quiz"
 * preferences.
 */
package com.spring.video.quiz.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.ContextHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ad.AdInfo;
import callback.AdCallback;

public final class TabAdCountListener extends AdCallback {
    /**
     * The count is captured at construction, so the stored value derives from that snapshot and
     * not from what the preferences hold at load time.
     */
    public final int count;

    public TabAdCountListener(int count) {
        this.count = count;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        adInfo.show();
        // A listener built with 4 writes 5, even if another listener wrote a larger value in the
        // meantime.
        int newCount = this.count + 1;
        Application application = ContextHolder.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        SharedPreferences sp = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "sp");
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("switchTabAdCount", newCount);
        editor.apply();
        editor.apply();
    }
}
