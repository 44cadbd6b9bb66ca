package updaters;

import android.animation.ValueAnimator;

import callback.AcrossAnimationCallback;

/**
 * Passes each animated value on to the callback as the text scale.
 */
public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AcrossAnimationCallback callback;
    public final int mode;

    public TextScaleUpdateListener(AcrossAnimationCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must run over floats (ofFloat), because the value is unboxed as Float and
        // any other type throws ClassCastException.
        callback.onTextScale((float) animation.getAnimatedValue());
    }
}
