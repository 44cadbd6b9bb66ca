/*
 * Returns the activity that ForegroundObserver currently holds, or null when no observer exists
 * yet or that activity is finishing. The three extra getters return the same result. EXECUTOR is
 * one shared thread pool made once when the class loads.
 */
package app.common;

import android.app.Activity;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.thread.ThreadPoolFactory;
import lifecycle.ForegroundObserver;

public class ActivityTracker {
    public static final ExecutorService EXECUTOR = ThreadPoolFactory.newExecutor("\u200bcom.solroto.adsdk.util.ActionUtils");

    static {
        new HashMap<>();
    }

    public static Activity getForegroundActivity() {
        ForegroundObserver foreground = ForegroundObserver.instance;
        if (foreground == null) {
            return null;
        }
        if (foreground == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        Activity foregroundActivity = foreground.currentActivity;
        // isFinishing turns true once finish() has been called, so an activity that is closing is
        // reported as null rather than returned.
        if (foregroundActivity != null && !foregroundActivity.isFinishing()) {
            return foregroundActivity;
        }
        return null;
    }

    /**
     * The same activity under the names the ad adapters call.
     */
    public static Activity getCurrentActivity() {
        return getForegroundActivity();
    }

    /**
     * Same as getForegroundActivity, with no extra checks.
     */
    public static Activity getTopActivity() {
        return getForegroundActivity();
    }

    public static Activity currentActivity() {
        return getForegroundActivity();
    }
}
