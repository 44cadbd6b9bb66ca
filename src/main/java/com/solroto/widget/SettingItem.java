/*
 * A settings row view that inflates its own layout into itself and reads and writes the title,
 * icon, right-hand text and switch directly on the inflated child views. The three-argument
 * constructor does all setup: it inflates the layout, points the switch field at the layout's
 * switch, then applies XML attributes through the same setters a caller would use. The switch and
 * the right text are toggled together by setShowSwitch, so at most one of them is visible.
 */
package com.solroto.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.SwitchCompat;

import com.solroto.widget.databinding.HbViewSettingItemBinding;

public final class SettingItem extends FrameLayout {
    public final HbViewSettingItemBinding settingItemBinding;
    /**
     * This starts as the layout's switch, but setSwitch can replace it; getShowSwitch and
     * setShowSwitch always act on the binding's switch, not on this field.
     */
    public SwitchCompat switchCompat;

    public final Drawable getIcon() {
        return this.settingItemBinding.icon.getDrawable();
    }

    public final boolean getIconVisible() {
        View view = this.settingItemBinding.icon;
        // An icon that is INVISIBLE or GONE both report false.
        return view.getVisibility() == View.VISIBLE;
    }

    public final CharSequence getRightText() {
        return this.settingItemBinding.rightText.getText();
    }

    public final boolean getShowSwitch() {
        View view = this.settingItemBinding.rightSwitch;
        return view.getVisibility() == View.VISIBLE;
    }

    public final CharSequence getTitle() {
        return this.settingItemBinding.title.getText();
    }

    public final void setIcon(@DrawableRes int resId) {
        this.settingItemBinding.icon.setImageResource(resId);
    }

    public final void setIcon(Drawable drawable) {
        this.settingItemBinding.icon.setImageDrawable(drawable);
    }

    public final void setIconVisible(boolean visible) {
        View view = this.settingItemBinding.icon;
        // A hidden icon is GONE, so it also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setRightText(CharSequence value) {
        this.settingItemBinding.rightText.setText(value);
    }

    /**
     * For example, true makes the switch VISIBLE and the right text GONE, and false does the
     * reverse.
     */
    public final void setShowSwitch(boolean show) {
        View view = this.settingItemBinding.rightSwitch;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        // The right text is shown only while the switch is hidden.
        View rightText = this.settingItemBinding.rightText;
        rightText.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public final void setTitle(CharSequence value) {
        this.settingItemBinding.title.setText(value);
    }

    public final HbViewSettingItemBinding getBinding() {
        return this.settingItemBinding;
    }

    public final SwitchCompat getSwitch() {
        return this.switchCompat;
    }

    public final void setSwitch(SwitchCompat switchCompat) {
        this.switchCompat = switchCompat;
    }

    public SettingItem(Context context) {
        this(context, null, 0);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.settingItemBinding = HbViewSettingItemBinding.inflate(LayoutInflater.from(context), this, true);
        SwitchCompat rightSwitch = this.settingItemBinding.rightSwitch;
        this.switchCompat = rightSwitch;
        // Values come from the XML first and then from the theme style named by defStyleAttr; no
        // default style resource is given (0).
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingItem, defStyleAttr, 0);
        // An unset icon attribute yields null, which clears any image set in the layout.
        setIcon(attributes.getDrawable(R.styleable.SettingItem_si_icon));
        String title = attributes.getString(R.styleable.SettingItem_si_title);
        // A missing title becomes an empty string, so the title view is cleared rather than
        // keeping the layout's text.
        setTitle(title == null ? "" : title);
        // By default the switch is hidden, so the right text shows, and the icon is visible.
        setShowSwitch(attributes.getBoolean(R.styleable.SettingItem_si_showSwitch, false));
        setIconVisible(attributes.getBoolean(R.styleable.SettingItem_si_iconVisible, true));
        // The TypedArray must be recycled only after every attribute read above.
        attributes.recycle();
        this.settingItemBinding.rightSwitch.setHighlightColor(-16657755);
    }
}
