package com.solroto.anti.internal;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * Emulator probe (code 1001): build values that the SDK emulators, Genymotion and the
 * VirtualBox-based players report.
 */
public class BuildDetector {

    private static final String[] MARKS = {"generic", "emulator", "sdk_gphone", "android sdk built for",
            "genymotion", "goldfish", "ranchu", "vbox"};

    public static int detect(Context context) {
        // The values are joined with spaces and lowercased with Locale.ROOT, so matching ignores
        // case and the device locale.
        String build = (Build.FINGERPRINT + ' ' + Build.MODEL + ' ' + Build.MANUFACTURER + ' ' + Build.BRAND
                + ' ' + Build.HARDWARE + ' ' + Build.PRODUCT).toLowerCase(Locale.ROOT);
        for (String mark : MARKS) {
            // The first matching mark is enough.
            if (build.contains(mark)) {
                return 1001;
            }
        }
        return 0;
    }
}
