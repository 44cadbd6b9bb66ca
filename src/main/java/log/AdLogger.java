package log;

import android.util.Log;

import com.solroto.adsdk.AdManager;

/**
 * The ad layer's debug log, written while AdManager.debugEnabled is on.
 */
public final class AdLogger {
    public static void log(String message) {
        // The flag is read on each call, so a change applies to the next message.
        if (AdManager.debugEnabled) {
            Log.d("AdLogger", message);
        }
    }
}
