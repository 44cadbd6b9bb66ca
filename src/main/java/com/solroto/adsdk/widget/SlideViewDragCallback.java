/*
 * ViewDragHelper callback for SlideViewDragHelper. It records each proposed horizontal position,
 * reports drag progress to the helper's listener, and on release settles the captured view at the
 * close point or the rest point. Any view may be captured, and it can only move right of x = 0.
 */
package com.solroto.adsdk.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class SlideViewDragCallback extends ViewDragHelper.Callback {
    public final SlideViewDragHelper dragHelper;

    public SlideViewDragCallback(SlideViewDragHelper slideViewDragHelper) {
        this.dragHelper = slideViewDragHelper;
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View view, int left, int dx) {
        // dragX keeps the unclamped left, so a drag past the left edge stores a negative value
        // even though the view stays at 0.
        this.dragHelper.dragX = left;
        return Math.max(0, left);
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View view) {
        return super.getViewHorizontalDragRange(view);
    }

    @Override
    public void onViewPositionChanged(@NonNull View view, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(view, left, top, dx, dy);
        // Progress is left divided by the free horizontal space. For example, with a 1000 px
        // helper and 400 px content, left 300 gives 0.5.
        float progress = (float) left / (this.dragHelper.getWidth() - this.dragHelper.contentView.getWidth());
        SlideViewDragHelper.SlideListener slideListener = this.dragHelper.listener;
        if (slideListener != null && progress >= 0.0d) {
            slideListener.onSlide(progress);
        }
    }

    @Override
    public void onViewReleased(@NonNull View view, float xVelocity, float yVelocity) {
        // The close threshold is 12% of the helper's width. With a 1000 px helper, a drag to 120
        // px or more closes and notifies the listener, and anything less springs back to the rest
        // point.
        if (this.dragHelper.dragX >= this.dragHelper.getWidth() * 0.12d) {
            this.dragHelper.viewDragHelper.settleCapturedViewAt(this.dragHelper.closePoint.x, this.dragHelper.closePoint.y);
            SlideViewDragHelper.SlideListener slideListener = this.dragHelper.listener;
            if (slideListener != null) {
                slideListener.onClosed();
            }
        } else {
            this.dragHelper.viewDragHelper.settleCapturedViewAt(this.dragHelper.restPoint.x, this.dragHelper.restPoint.y);
        }
        this.dragHelper.invalidate();
        super.onViewReleased(view, xVelocity, yVelocity);
    }

    @Override
    public boolean tryCaptureView(@NonNull View view, int pointerId) {
        return true;
    }
}
