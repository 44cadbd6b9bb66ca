/*
 * Passes the TTAdSdk init result back to CSJAdHelper. On success it marks the helper initialized
 * before running the stored callback, so an init call made from inside that callback runs at once.
 * On failure it only logs.
 */
package com.solroto.adsdk.adapter.chuanshanjia.helper;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import log.AdLogger;

public final class CsjInitCallback implements TTAdSdk.InitCallback {
    public final Function0<Unit> callback;

    public CsjInitCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void fail(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "s");
        AdLogger.log("穿山甲异步初始化失败");
    }

    @Override
    public void success() {
        CSJAdHelper.initialized = true;
        AdLogger.log("穿山甲异步初始化成功");
        this.callback.invoke();
    }
}
