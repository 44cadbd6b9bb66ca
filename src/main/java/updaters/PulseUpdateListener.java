package updaters;

import android.animation.ValueAnimator;

import callback.AnimationCallback;

/**
 * Passes each animated value on to the callback as the pulse radius.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationCallback callback;
    public final int mode;

    public PulseUpdateListener(AnimationCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must run over floats (ofFloat): the boxed value is unboxed as Float, and
        // any other type throws ClassCastException.
        callback.onRadius((float) animation.getAnimatedValue());
    }
}
