package com.solroto.anti.internal;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The probes between the camera and the proxy checks: USB debugging switched on (code 1005) and a
 * VPN interface up (code 1006).
 */
public class StatusChecker {

    public static int checkStatus(Context context) {
        // If the setting is missing it reads as 0, which means off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0 ? 1005 : 0;
    }

    public static int checkVpn() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only interfaces that are up count, e.g. tun0 gives 1006.
                if (nif.isUp() && (nif.getName().startsWith("tun") || nif.getName().startsWith("ppp"))) {
                    return 1006;
                }
            }
        } catch (Exception e) {
            // No interface list (or none at all) counts as no VPN.
        }
        return 0;
    }
}
