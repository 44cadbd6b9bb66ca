package com.solroto.adsdk.model;

/**
 * The format an ad position is served in.
 */
public enum AdType {
    /**
     * The names must match the strategy's "type" strings exactly, because they are read with
     * valueOf.
     */
    SPLASH,
    INTERACTION,
    NATIVE_TEMPLATE,
    REWARD_VIDEO,
    NATIVE_DRAW
}
