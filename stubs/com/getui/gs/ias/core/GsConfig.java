package com.getui.gs.ias.core;

/**
 * Stand-in for the settings of Getui's user-growth SDK (com.getui.gs.ias.core.GsConfig), which
 * cannot be had here; GsManager.init reads them.
 */
public class GsConfig {

    public static boolean debugEnable;
    public static String installChannel;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }
}
