/*
 * Empty-state variant of AbsCenterView whose child is a plain centred TextView with default text
 * and no drawable. The setters change the text or place an image above it.
 */
package com.ixnovik.vm_action.center_view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.TextView;

public final class CenterEmptyView extends AbsCenterView {
    public final TextView tvEmpty;

    public CenterEmptyView(Context context) {
        super(createEmptyTextView(context), context, null, 0);
        // The cast holds because the child given to super is the TextView built by
        // createEmptyTextView.
        this.tvEmpty = (TextView) getChild();
    }

    private static TextView createEmptyTextView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TextView textView = new TextView(context);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Default Chinese placeholder, shown until setEmptyViewContent replaces it.
        textView.setText("暂无内容");
        // 16 dp turned into pixels with the system density and rounded up: at density 2.625 this
        // gives 42 px.
        textView.setCompoundDrawablePadding((int) Math.ceil(16 * Resources.getSystem().getDisplayMetrics().density));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }



    public final TextView getTvEmpty() {
        return tvEmpty;
    }

    public final void setEmptyViewContent(String content) {
        tvEmpty.setText(content);
    }

    public final void setEmptyViewImage(int resId) {
        // Uses the top drawable slot, so the image sits above the text; a resId of 0 clears it.
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public final void setEmptyViewContent(int resId) {
        tvEmpty.setText(getResources().getString(resId));
    }
}
