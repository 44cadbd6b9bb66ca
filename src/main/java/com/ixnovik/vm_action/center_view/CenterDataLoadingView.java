/*
 * Loading-state variant of AbsCenterView whose child is inflated from the __vm_data_loading
 * layout.
 */
package com.ixnovik.vm_action.center_view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.who.video.quiz1.R;

public final class CenterDataLoadingView extends AbsCenterView {

    public CenterDataLoadingView(Context context) {
        this(context, null, 0);
    }

    public CenterDataLoadingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CenterDataLoadingView(Context context, AttributeSet attributeSet, int def) {
        // The child is built in a static helper because it has to exist before the super
        // constructor runs.
        super(inflateLoadingView(context), context, attributeSet, def);
    }

    private static View inflateLoadingView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With a null root and attach false, the layout's root params are dropped; AbsCenterView
        // adds its own wrap-content params.
        View view = LayoutInflater.from(context).inflate(R.layout.__vm_data_loading, null, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…ata_loading, null, false)");
        return view;
    }
}
