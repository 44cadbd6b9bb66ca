// Stand-in for com.aries.ui.view.radius.RadiusLinearLayout (the aries UIWidget library, not
// served here): a LinearLayout clipped to a rounded outline, its corner radius half its height.
package com.aries.ui.view.radius;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(ROUNDED);
        setClipToOutline(true);
    }

    static final ViewOutlineProvider ROUNDED = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
        }
    };
}
