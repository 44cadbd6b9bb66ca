package com.solroto.adsdk;

import android.app.Application;

import callback.AdCallback;

import com.solroto.adsdk.provider.MadStrategyProvider;

/**
 * The app's ad entry point: RealAd's loads, plus the start (init) and loadAd, which serves a
 * position in the format its strategy names.
 */
public final class AdManager extends RealAd {
    /** Turns the ad layer's debug log on. */
    public static boolean debugEnabled = false;

    /**
     * The channel would choose a server's strategy; the strategy shipped with the app is the same
     * for every channel.
     */
    public static void init(Application application, String channel) {
        MadStrategyProvider.init(application);
    }

    public static void loadAd(String positionId, AdCallback adCallback) {
        // With a null type the format comes from the position's strategy, and a preloaded ad of
        // any type is served at once.
        MadStrategyProvider.instance.loadAd(positionId, null, adCallback);
    }
}
