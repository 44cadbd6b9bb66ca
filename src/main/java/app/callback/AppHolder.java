/*
 * Holds one shared ForegroundTracker instance, created once when the class loads.
 */
package app.callback;

import com.ixnovik.privacy.utils.ForegroundTracker;

public final class AppHolder {

    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
}
