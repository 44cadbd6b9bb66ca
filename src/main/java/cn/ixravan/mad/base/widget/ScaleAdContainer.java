package cn.ixravan.mad.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Measures the first child at full width and scales it by childWidth / screenWidth so that a
 * fixed-width layout fits; any other children are ignored.
 */
public final class ScaleAdContainer extends FrameLayout {
    public final int screenWidth = getResources().getDisplayMetrics().widthPixels;

    public ScaleAdContainer(Context context) {
        this(context, null);
    }

    public ScaleAdContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // scale the child so that its measured width maps onto the screen width
        child.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = child.getMeasuredWidth();
        // Example: a 540 px child on a 1080 px screen gives 0.5, so a 400 px tall child takes 200
        // px.
        float scale = (((float) measuredWidth) * 1.0f) / ((float) this.screenWidth);
        if (!(scale == 1.0f)) {
            child.setPivotX(0.0f);
            child.setPivotY(0.0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            // The child is measured again at screen width, and the scale maps it back to the
            // measured width.
            child.measure(View.MeasureSpec.makeMeasureSpec(this.screenWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        float measuredHeight = ((float) child.getMeasuredHeight()) * scale;
        // NaN arises only from 0/0, that is, a zero screen width with a zero-width child.
        if (Float.isNaN(measuredHeight)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight));
    }
}
