package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Records the activity in front, for ActivityTracker. init registers it at start; until then
 * instance is null and ActivityTracker finds no activity.
 */
public final class ForegroundObserver implements Application.ActivityLifecycleCallbacks {

    public static ForegroundObserver instance;

    public Activity currentActivity;

    public static void init(Application application) {
        // A second init does nothing, so the callbacks are registered only once.
        if (instance == null) {
            instance = new ForegroundObserver();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A pause doesn't clear this; it keeps the activity until another resumes or it is
        // destroyed.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying an activity that isn't current leaves the current one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
