package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Turns activity callbacks into what Listener hears: a resume, a stop, and the app going to the
 * background when no started activity is left.
 */
public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onActivityResumed(Activity activity);

        void onActivityStopped(Activity activity);

        void onAppBackground();
    }

    private final Listener listener;
    /**
     * Activities started and not yet stopped, never below 0.
     */
    private int started;

    public AppLifecycleMonitor(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityResumed(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The listener hears the stop before the count drops, so onAppBackground follows the last
        // activity's onActivityStopped.
        listener.onActivityStopped(activity);
        // Registered late, the monitor may see stops of activities it never saw start.
        if (started > 0) {
            started--;
        }
        // Once the count is 0, every later stop without a start reports the background again.
        if (started == 0) {
            listener.onAppBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
