/*
 * Base RelativeLayout that holds one child view, placed top and horizontally centred, plus an
 * InCenter mode that starts as CENTER_IN_PARENT. The constructor adds the child, creates a
 * CenterState from the context and registers a CenterPreDrawListener given this view, which the
 * tree observer calls before each draw. Subclasses only supply the child; setInCenter changes the
 * mode.
 */
package com.ixnovik.vm_action.center_view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.center.CenterPreDrawListener;
import app.center.CenterState;

public abstract class AbsCenterView extends RelativeLayout {

    public static final int DEFAULT_MODE = 0;

    public final View child;

    public InCenter inCenter;
    public final CenterState viewHelper;

    public AbsCenterView(View child, Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(context, "context");
        this.child = child;
        this.inCenter = InCenter.CENTER_IN_PARENT;
        this.viewHelper = new CenterState(context);

        // WRAP_CONTENT keeps the child at its own size; the two rules give its starting place at
        // top centre.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.addRule(CENTER_HORIZONTAL);
        addView(child, layoutParams);
        getViewTreeObserver().addOnPreDrawListener(new CenterPreDrawListener(this));
    }

    @Override
    public boolean isFocused() {
        // Always reports not focused, whatever the real focus state.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the full size of both specs whatever their mode: an AT_MOST width of 1080 makes
        // this view 1080 wide, not the child's width.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public final View getChild() {
        return child;
    }


    public final InCenter getInCenter() {
        return inCenter;
    }

    public final void setInCenter(InCenter inCenter) {
        // Throws on null, so the mode is never null.
        Intrinsics.checkNotNullParameter(inCenter, "<set-?>");
        this.inCenter = inCenter;
    }
}
