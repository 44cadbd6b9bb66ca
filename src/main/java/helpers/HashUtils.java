package helpers;

import android.util.Log;

/**
 * Logs a number after its label; mixes a string into a running hash.
 */
public final class HashUtils {
    public static void logValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }

    /**
     * One step of a 31-multiplier hash: adds the string's hash (0 for null) to the running value
     * and multiplies by the factor.
     */
    public static int mixHash(String value, int hash, int factor) {
        // With hash 1, "a" (97) and factor 31 this gives (1 + 97) × 31 = 3038; int overflow wraps
        // silently.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
