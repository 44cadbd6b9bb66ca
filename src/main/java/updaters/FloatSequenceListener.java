package updaters;

import android.animation.ValueAnimator;

import callback.AcrossAnimationCallback;

/**
 * Passes each animated value on to the callback as the sway angle.
 */
public final class FloatSequenceListener implements ValueAnimator.AnimatorUpdateListener {
    public final AcrossAnimationCallback callback;
    public final int mode;

    public FloatSequenceListener(AcrossAnimationCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        callback.onRotateAngle((float) animation.getAnimatedValue());
    }
}
