/*
 * A balance-and-withdraw panel that inflates its layout into itself at construction. It hands
 * callers the binding's views so they can style them or attach listeners, and the balance is read
 * and written through the tvBalance text view.
 */
package com.solroto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.solroto.widget.databinding.WidgetLayoutWithdrawBinding;

public final class WithdrawView extends FrameLayout {
    public final WidgetLayoutWithdrawBinding withdrawBinding;

    public final String getBalance() {
        // The text is converted to a plain String, so any styling spans on it are dropped.
        return this.withdrawBinding.tvBalance.getText().toString();
    }

    public final RadiusLinearLayout getBg() {
        // The binding's root is the rounded background layout, and it is returned as the panel's
        // background.
        return this.withdrawBinding.getRoot();
    }

    public final ImageView getIcon() {
        return this.withdrawBinding.icon;
    }

    public final TextView getTvBalance() {
        return this.withdrawBinding.tvBalance;
    }

    public final View getTvWithdraw() {
        return this.withdrawBinding.tvWithdraw;
    }

    public final void setBalance(String value) {
        this.withdrawBinding.tvBalance.setText(value);
    }

    public WithdrawView(Context context) {
        this(context, null, 0);
    }

    public WithdrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated root to this FrameLayout, so the binding's views
        // become children of this view.
        this.withdrawBinding = WidgetLayoutWithdrawBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
