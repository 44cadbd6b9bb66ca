// Stand-in for com.aries.ui.view.radius.RadiusTextView (the aries UIWidget library, not served
// here): a TextView clipped to a rounded outline, its corner radius half its height.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(RadiusLinearLayout.ROUNDED);
        setClipToOutline(true);
    }
}
