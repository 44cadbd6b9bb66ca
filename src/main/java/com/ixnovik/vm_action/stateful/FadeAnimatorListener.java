/*
 * Animator listener for a cross-fade. showView turns visible when the animation starts, and
 * hideView is set GONE when it ends. The constructor takes the shown view first.
 */
package com.ixnovik.vm_action.stateful;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final View hideView;
    public final View showView;

    public FadeAnimatorListener(View showView, View hideView) {
        this.showView = showView;
        this.hideView = hideView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        hideView.setVisibility(View.GONE);
        // Alpha goes back to 1 so hideView, once shown again, is not left transparent from the
        // fade.
        hideView.setAlpha(1f);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationStart(animation);
        showView.setVisibility(View.VISIBLE);
    }
}
