/*
 * Animator listener for a slide swap: it shows showView at start and hides hideView at end. It
 * zeroes both views' vertical offsets on both events.
 */
package com.ixnovik.vm_action.stateful;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final View hideView;
    public final View showView;

    public SlideAnimatorListener(View showView, View hideView) {
        this.showView = showView;
        this.hideView = hideView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        hideView.setVisibility(View.GONE);
        hideView.setAlpha(1f);
        // Offsets are cleared again at the end, so the next layout or animation starts from an
        // unshifted position.
        showView.setTranslationY(0f);
        hideView.setTranslationY(0f);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        showView.setTranslationY(0f);
        hideView.setTranslationY(0f);
        showView.setVisibility(View.VISIBLE);
    }
}
