/*
 * Lets the user drag its single child within the container and, on release, slides it horizontally
 * to the nearer side; a release within 100 ms of the press is treated as a click instead. The
 * child moves only through translationX/Y, so its layout left and top stay fixed and every limit
 * is computed from them. onLayout captures the child and sets its touch listener, handleTouch
 * holds the gesture logic, and computeScroll applies the Scroller's positions during the slide.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

// 创建一个仅有一个子视图的容器，这个容器最直接的例子就是 FrameLayout
@SuppressLint("ClickableViewAccessibility")
public final class DragView extends FrameLayout {

    public final Scroller scroller = new Scroller(getContext());

    public long downTime;
    /**
     * Raw screen coordinates are used because coordinates relative to the child would shift as the
     * child itself moves.
     */
    public float lastRawX;
    public float lastRawY;

    public View target;

    private View getTargetView() {
        View view = this.target;
        Intrinsics.checkNotNull(view);
        return view;
    }

    /**
     * Translation that puts the child's left edge at 0, for example -30 for a child laid out at
     * left 30.
     */
    private float getTranslationXLeft() {
        return (float) 0 - getTargetView().getLeft();
    }

    /**
     * Translation that puts the child's right edge at the container's, for example 400 - 100 - 30
     * = 270 for a 100 px child at left 30.
     */
    private float getTranslationXRight() {
        return (float) (getWidth() - getTargetView().getWidth()) - getTargetView().getLeft();
    }

    public void computeScroll() {
        super.computeScroll();
        // Stays true while the slide runs; each frame copies the position to the child and
        // schedules another pass.
        if (this.scroller.computeScrollOffset()) {
            getTargetView().setTranslationX((float) this.scroller.getCurrX());
            getTargetView().setTranslationY((float) this.scroller.getCurrY());
            postInvalidate();
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Checked on every layout, which also re-reads the child and replaces its touch listener.
        if (getChildCount() != 1) {
            throw new IllegalArgumentException("DragView can only have one child");
        }
        this.target = getChildAt(0);
        getTargetView().setOnTouchListener(new DragTouchListener(this));
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DragView(Context context) {
        this(context, null, 0, 0);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public static boolean handleTouch(DragView dragView, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(dragView, "this$0");
        int action = event.getAction();
        // Actions 0, 1 and 2 are MotionEvent's DOWN, UP and MOVE; anything else, such as CANCEL,
        // is ignored.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    float dx = rawX - dragView.lastRawX;
                    float dy = rawY - dragView.lastRawY;
                    // Clamped between the side limits, so with the figures above, 250 + 40 = 290
                    // becomes 270; the vertical axis works the same way against top and bottom.
                    float x = ((float) Math.min(Math.max(dragView.getTranslationXLeft(), dragView.getTargetView().getTranslationX() + dx), dragView.getTranslationXRight()));
                    float y = (float) Math.min(Math.max(0 - dragView.getTargetView().getTop(), dragView.getTargetView().getTranslationY() + dy), (dragView.getHeight() - dragView.getTargetView().getHeight()) - dragView.getTargetView().getTop());
                    dragView.getTargetView().setTranslationX(x);
                    dragView.getTargetView().setTranslationY(y);
                    dragView.lastRawX = rawX;
                    dragView.lastRawY = rawY;
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                // A short press counts as a tap and skips the snap.
                if (currentTimeMillis - dragView.downTime < 100) {
                    dragView.getTargetView().performClick();
                } else {
                    int translationX = (int) dragView.getTargetView().getTranslationX();
                    int translationY = (int) dragView.getTargetView().getTranslationY();
                    int centerX = translationX + (dragView.getTargetView().getWidth() / 2);
                    // Compares the child's centre in container coordinates with the middle;
                    // translation -10, width 100 and left 30 give 70, which is under 200, so it
                    // snaps left.
                    float targetX = (centerX + dragView.getTargetView().getLeft()) < dragView.getWidth() / 2 ? dragView.getTranslationXLeft() : dragView.getTranslationXRight();
                    // Animates only X over 1000 ms, so Y keeps where the drag left it.
                    dragView.scroller.startScroll(translationX, translationY, ((int) (targetX - dragView.getTargetView().getTranslationX())) - 0, 0, 1000);
                    dragView.postInvalidate();
                }
            }
        } else {
            dragView.downTime = System.currentTimeMillis();
            dragView.lastRawX = event.getRawX();
            dragView.lastRawY = event.getRawY();
            // A new press stops a running slide, so computeScroll stops moving the child and the
            // drag continues from its current position.
            if (!dragView.scroller.isFinished()) {
                dragView.scroller.abortAnimation();
            }
        }
        return true;
    }
}
