package updaters;

import android.animation.ValueAnimator;

import callback.AcrossAnimationCallback;

/**
 * Passes each animated value on to the callback as the sweep position.
 */
public final class IntUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AcrossAnimationCallback callback;
    public final int mode;

    public IntUpdateListener(AcrossAnimationCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must run over ints (ofInt): the boxed value is unboxed as Integer, and any
        // other type throws ClassCastException.
        callback.onPosition((int) animation.getAnimatedValue());
    }
}
