/*
 * Serves as the container for express-rendered native ads by inflating the gm_ad_express layout
 * into this FrameLayout; it holds no state or logic.
 */
package cn.ixravan.mad.gromore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.who.video.quiz1.R;

public final class GMNativeExpressView extends FrameLayout {

    public GMNativeExpressView(Context context) {
        this(context, null);
    }

    public GMNativeExpressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.gm_ad_express, this);
    }
}
