package cn.ixravan.mad.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarHolder extends View {
    public StatusBarHolder(Context context) {
        this(context, null, 0, 0, 14);
    }

    public StatusBarHolder(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12);
    }

    public StatusBarHolder(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0, 8);
    }

    // bits set in mask replace the matching argument with its default value
    public StatusBarHolder(Context context, AttributeSet attributeSet, int i, int i2, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? 0 : i2);
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), i);
        Context context = getContext();
        setMeasuredDimension(defaultSize,
                context.getResources().getDimensionPixelSize(context.getResources().getIdentifier(
                        "status_bar_height", "dimen", "android")));
    }
}
