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
    public void onMeasure(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.onMeasure(i, i2);
            return;
        }

        // scale the child so that its measured width maps onto the screen width
        childAt.measure(i, i2);
        int measuredWidth = childAt.getMeasuredWidth();
        // Example: a 540 px child on a 1080 px screen gives 0.5, so a 400 px tall child takes 200
        // px.
        float measuredWidth2 = (((float) measuredWidth) * 1.0f) / ((float) this.screenWidth);
        if (!(measuredWidth2 == 1.0f)) {
            childAt.setPivotX(0.0f);
            childAt.setPivotY(0.0f);
            childAt.setScaleX(measuredWidth2);
            childAt.setScaleY(measuredWidth2);
            // 1073741824 is MeasureSpec.EXACTLY; the child is measured again at screen width, and
            // the scale maps it back to the measured width.
            childAt.measure(View.MeasureSpec.makeMeasureSpec(this.screenWidth, 1073741824), i2);
        }
        float measuredHeight = ((float) childAt.getMeasuredHeight()) * measuredWidth2;
        // NaN arises only from 0/0, that is, a zero screen width with a zero-width child.
        if (Float.isNaN(measuredHeight)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight));
    }
}
