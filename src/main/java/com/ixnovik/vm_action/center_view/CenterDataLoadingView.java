package com.ixnovik.vm_action.center_view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.who.video.quiz1.R;

/**
 * Centered view showing the inflated data-loading layout.
 */
public final class CenterDataLoadingView extends AbsCenterView {

    public CenterDataLoadingView(Context context) {
        // Flag 6 sets bits 2 and 4, so both attributeSet and def are replaced with defaults.
        this(context, null, 0, 6);
    }

    public CenterDataLoadingView(Context context, AttributeSet attributeSet) {
        // Flag 4 sets only bit 4: attributeSet is kept and def becomes 0.
        this(context, attributeSet, 0, 4);
    }

    public CenterDataLoadingView(Context context, AttributeSet attributeSet, int def) {
        super(inflateLoadingView(context), context, attributeSet, def);
    }

    public CenterDataLoadingView(Context context, AttributeSet attributeSet, int def, int i) {
        // Bit 2 drops attributeSet and bit 4 forces def to 0.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : def);
    }

    private static View inflateLoadingView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with no parent so the base class can attach it with its own layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.__vm_data_loading, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…ata_loading, null, false)");
        return inflate;
    }
}
