package com.solroto.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarHolder extends View {
    public StatusBarHolder(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so all three optional arguments fall back to their
        // defaults.
        this(context, null, 0, 0, 14);
    }

    public StatusBarHolder(Context context, AttributeSet attributeSet) {
        // Mask 12 keeps attributeSet and defaults only the two style arguments.
        this(context, attributeSet, 0, 0, 12);
    }

    public StatusBarHolder(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 keeps attributeSet and defStyleAttr and defaults only defStyleRes.
        this(context, attributeSet, defStyleAttr, 0, 8);
    }

    // Bits 2, 4 and 8 of mask replace attributeSet, defStyleAttr and defStyleRes with their defaults.
    public StatusBarHolder(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's measure spec as a plain View would. Only the height is
        // overridden.
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        Context context = getContext();
        // The height always matches the system status bar.
        Resources resources = context.getResources();
        // If the platform has no such dimen, the identifier is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        setMeasuredDimension(defaultSize, resources.getDimensionPixelSize(identifier));
    }
}
