package com.solroto.adsdk.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * A container whose content is swiped right to dismiss it: released far enough, the content
 * settles off to the right (closePoint) and the listener hears onClosed; else it settles back
 * (restPoint).
 */
public class SlideViewDragHelper extends FrameLayout {
    public interface SlideListener {
        void onSlide(float progress);

        void onClosed();
    }

    public int dragX;
    public View contentView;
    public SlideListener listener;
    public final ViewDragHelper viewDragHelper = ViewDragHelper.create(this, new SlideViewDragCallback(this));
    public final Point closePoint = new Point();
    public final Point restPoint = new Point();

    public SlideViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first child is read again on every layout, so the rest and close points follow its
        // laid-out position and the container's current width.
        contentView = getChildAt(0);
        if (contentView != null) {
            restPoint.set(contentView.getLeft(), contentView.getTop());
            // The close point keeps the child's top but puts its left edge at the container's
            // right edge, e.g. a width of 1080 places it at x 1080, fully off screen.
            closePoint.set(getWidth(), contentView.getTop());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the drag helper also sees
        // the moves and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settle one step; invalidate asks for another computeScroll until
        // the settle ends.
        if (viewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
