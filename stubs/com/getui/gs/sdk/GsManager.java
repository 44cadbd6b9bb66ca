package com.getui.gs.sdk;

import android.content.Context;
import android.util.Log;

import com.getui.gs.ias.core.GsConfig;

/**
 * Stand-in for Getui's user-growth SDK (com.getui.gs.sdk.GsManager), an analytics service that
 * cannot be had here: init only notes that it ran and with which settings.
 */
public class GsManager {

    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.d("GsManager", "init " + context.getPackageName() + ", channel = " + GsConfig.installChannel
                + ", debug = " + GsConfig.debugEnable);
    }
}
