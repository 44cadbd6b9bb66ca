/*
 * An empty view used as a spacer exactly as tall as the system status bar. Every constructor
 * funnels into the four-argument one, and only onMeasure differs from a plain View.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.Resources;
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

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows normal rules: the spec's size under EXACTLY or AT_MOST, and also its size
        // when UNSPECIFIED.
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        Context context = getContext();
        // The height always matches the system status bar.
        Resources resources = context.getResources();
        // The height ignores heightMeasureSpec; if this lookup returns 0, getDimensionPixelSize
        // throws Resources.NotFoundException.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        setMeasuredDimension(defaultSize, resources.getDimensionPixelSize(identifier));
    }
}
