/*
 * A blank view whose height is always the platform's status bar height, read from the system
 * "status_bar_height" dimension resource, while its width follows the usual default sizing from
 * the parent's width spec. All four constructors chain to the last one.
 */
package cn.ixravan.mad.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarHolder extends View {
    public StatusBarHolder(Context context) {
        this(context, null, 0, 0);
    }

    public StatusBarHolder(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0);
    }

    public StatusBarHolder(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public StatusBarHolder(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        Context context = getContext();
        // The height spec is ignored, so a fixed or match_parent layout height has no effect on
        // how tall this view is measured.
        setMeasuredDimension(defaultSize,
                context.getResources().getDimensionPixelSize(context.getResources().getIdentifier(
                        "status_bar_height", "dimen", "android")));
    }
}
