/*
 * Turns activity pause and resume callbacks into app-wide foreground and background events for the
 * registered listeners. A resume sets isForeground at once and cancels any pending check. A pause
 * sets paused and posts a check 500 ms later, which reports background only if no resume arrived
 * in between. The two flags and pendingCheck are shared between the lifecycle callbacks and the
 * posted Runnable. Listener exceptions are caught so one failing listener does not stop the rest.
 */
package com.ixnovik.privacy.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Single shared tracker, created lazily by init and read through getInstance.
     */
    public static ForegroundTracker instance;

    /**
     * Starts false so the very first resume counts as a change and fires onForeground.
     */
    public boolean isForeground = false;
    public boolean paused = true;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the tracker; the delayed
     * background check runs there.
     */
    public Handler handler = new Handler();
    public Runnable pendingCheck;

    /**
     * Copy-on-write iteration walks a snapshot, so a listener may add or remove listeners during
     * dispatch without a ConcurrentModificationException.
     */
    public List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Makes the one tracker; ForegroundListenerAdapter, registered by the application, feeds it.
     */
    public static ForegroundTracker init(Application application) {
        if (instance == null) {
            instance = new ForegroundTracker();
        }
        return instance;
    }

    /**
     * Throws until init has run once.
     */
    public static ForegroundTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(final Activity activity) {
        // Example: A pauses at 0 ms and B resumes at 100 ms; B's resume clears paused and removes
        // this check, so no event fires. With no resume by 500 ms, the check reports background.
        paused = true;
        // cancel any pending checks for foreground
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        // Post a background check to leave some time between paused and resumed
        pendingCheck = new Runnable() {
            @Override
            public void run() {
                // If no transition to an Activity has occurred, notify that we are in the background
                if (isForeground && paused) {
                    isForeground = false;
                    for (ForegroundListener foregroundListener : listeners) {
                        try {
                            foregroundListener.onBackground(activity);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }
            }
        };
        handler.postDelayed(pendingCheck, 500);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // True only for the first resume after a background event, so moving between activities
        // fires nothing.
        boolean changed = !isForeground;
        isForeground = true;
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        if (changed) {
            for (ForegroundListener foregroundListener : listeners) {
                try {
                    foregroundListener.onForeground(activity);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
