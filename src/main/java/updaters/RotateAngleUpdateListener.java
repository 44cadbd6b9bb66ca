package updaters;

import android.animation.ValueAnimator;

import callback.AcrossAnimationCallback;

/**
 * Passes each animated value on to the callback as the sway angle.
 */
public final class RotateAngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AcrossAnimationCallback callback;
    public final int mode;

    public RotateAngleUpdateListener(AcrossAnimationCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must run over floats (ofFloat), because the value is unboxed as Float and
        // any other type throws ClassCastException.
        callback.onRotateAngle((float) animation.getAnimatedValue());
    }
}
