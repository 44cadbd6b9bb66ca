package helpers;

import android.util.Log;

/**
 * Logs a number after its label.
 */
public final class HashUtils {
    public static void logValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
