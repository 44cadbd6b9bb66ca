/*
 * Static entry points that pass ad preload and load requests to the shared MadStrategyProvider
 * instance, each fixing the AdType for its kind of ad. The three ready flags are public static
 * state that the shown methods neither read nor write.
 */
package com.solroto.adsdk;

import kotlin.jvm.internal.Intrinsics;

import callback.AdCallback;

import com.solroto.adsdk.model.AdType;
import com.solroto.adsdk.provider.MadStrategyProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RealAd {
    public static final RealAd instance = new RealAd();

    public static boolean interactionReady = false;
    public static boolean nativeReady = false;
    public static boolean rewardReady = false;

    /**
     * Default-argument form of preload: mask records which optional arguments were left out, and
     * realAd is not used. positionId goes on without a null check, unlike adType and callback.
     */
    public static void preloadAd(RealAd realAd, String positionId, AdType adType, Function1<? super Boolean, Unit> callback, int mask) {
        // Bit 4 of the mask means the caller left the callback at its default
        if ((mask & 4) != 0) {
            // The default callback does nothing, so the check below sees a non-null value
            // whenever bit 4 is set.
            callback = loaded -> Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MadStrategyProvider.instance.preloadAd(positionId, adType, callback);
    }

    public static final void loadInteractionAd(String positionId, AdCallback adCallback) {
        MadStrategyProvider.instance.loadAd(positionId, AdType.INTERACTION, adCallback);
    }

    public static final void loadNativeTemplateAd(String positionId, AdCallback adCallback) {
        // Of the three load methods, only the native template one checks positionId for null
        // before loading.
        Intrinsics.checkNotNullParameter(positionId, "adPositionId");
        MadStrategyProvider.instance.loadAd(positionId, AdType.NATIVE_TEMPLATE, adCallback);
    }

    public static final void loadRewardVideoAd(String positionId, AdCallback adCallback) {
        MadStrategyProvider.instance.loadAd(positionId, AdType.REWARD_VIDEO, adCallback);
    }
}
