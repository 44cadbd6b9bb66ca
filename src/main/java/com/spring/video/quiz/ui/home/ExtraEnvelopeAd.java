/*
 * Counts calls and requests a reward video ad on each call after the count exceeds the configured
 * no_trigger_ad_frequency. The "switchVideoAdOnlyOnce" flag in the "Video_Quiz" preferences ends
 * all counting and requesting; VideoAdOnlyOnceListener sets it once an ad loads.
 */
package com.spring.video.quiz.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.ContextHolder;

import android.app.Application;
import android.content.Context;

import com.solroto.adsdk.AdManager;
import com.spring.video.quiz.GlobalLiveData;
import com.who.video.quiz1.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class ExtraEnvelopeAd {
    /**
     * Static and never reset in this file, so it restarts at zero only in a new process.
     */
    public static AtomicInteger adCounter = new AtomicInteger(0);

    public static final void maybeShowEnvelopeAd() {
        Application application = ContextHolder.instance;
        if (application == null) {
            // ContextHolder.instance must be set before this runs; otherwise an
            // UninitializedPropertyAccessException is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        //是否触发过一次视频广告
        boolean switchVideoAdOnlyOnce = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).getBoolean("switchVideoAdOnlyOnce", false);
        if (!switchVideoAdOnlyOnce) {
            adCounter.incrementAndGet();
            // For a frequency of 2, calls 1 and 2 do nothing and call 3 reaches 3 > 2 and requests
            // an ad. Later calls keep requesting until a load sets the flag.
            if (adCounter.get() > GlobalLiveData.INSTANCE.getGlobalConfig().getNo_trigger_ad_frequency()) {
                Application context = ContextHolder.instance;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                String envelopeRewardName = context.getString(R.string.ad_suprice_envelope_reward);
                Intrinsics.checkNotNullExpressionValue(envelopeRewardName, "ContextHolder.instance.g…_suprice_envelope_reward)");
                AdManager.loadRewardVideoAd(envelopeRewardName, new VideoAdOnlyOnceListener());
            }
        }
    }
}
