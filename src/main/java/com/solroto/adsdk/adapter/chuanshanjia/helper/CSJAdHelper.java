/*
 * Initialises TTAdSdk once and runs a callback when it is ready. The initialized flag is set only
 * in CsjInitCallback.success, so calls made before the first asynchronous init finishes start
 * another init, while later calls run the callback at once.
 */
package com.solroto.adsdk.adapter.chuanshanjia.helper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.who.video.quiz1.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CSJAdHelper {
    public static final CSJAdHelper instance = new CSJAdHelper();

    public static boolean initialized = false;

    /**
     * mask is the default-argument bitmask and helper is unused. If the SDK init fails, the
     * callback never runs, because CsjInitCallback.fail only logs.
     */
    public static void init(CSJAdHelper helper, Context context, String appId, Function0 callback, int mask) {
        Function0 initCallback;
        // Bit 4 of the mask means the caller left the callback at its default
        if ((mask & 4) != 0) {
            // Bit 4 in the mask selects a callback that does nothing.
            initCallback = () -> Unit.INSTANCE;
        } else {
            initCallback = callback;
        }
        Intrinsics.checkNotNullParameter(initCallback, "callback");
        if (initialized) {
            initCallback.invoke();
        } else {
            // The app name given to the SDK is read from the app's string resource, so context
            // must be non-null on this path.
            TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appId)
                    .appName(context.getString(R.string.app_name))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .debug(false)
                    .supportMultiProcess(false);
            int[] networkTypes = new int[4];
            networkTypes[0] = 4;
            networkTypes[1] = 3;
            networkTypes[2] = 5;
            networkTypes[3] = 1;
            builder.directDownloadNetworkType(networkTypes);
            TTAdSdk.init(context, builder.build(), new CsjInitCallback(initCallback));
        }
    }
}
