/*
 * Restarts each animation it listens to 1200 ms after it ends, on the main thread, so it repeats
 * with a longer pause between runs.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

public class SlowAnimatorEndListener extends AnimatorListenerAdapter {
    public static final int MODE;

    static {
        MODE = 0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        new Handler(Looper.getMainLooper()).postDelayed(animation::start, 1200L);
    }
}
