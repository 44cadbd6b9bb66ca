/*
 * Stops an animation when its view leaves the window: on detach the held AnimatorSet is cancelled
 * and the view's animation is cleared, while attaching again does nothing.
 */
package com.spring.video.quiz.utils;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimatorCancelOnDetachListener implements View.OnAttachStateChangeListener {

    public final AnimatorSet animator;
    public final View view;

    public AnimatorCancelOnDetachListener(AnimatorSet animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        animator.cancel();
        view.clearAnimation();
    }
}
