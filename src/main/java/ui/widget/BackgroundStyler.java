/*
 * Builds a view's background and text colors from the BackgroundStyle XML attributes. The
 * constructor reads each attribute once into public fields, using sentinels for unset values.
 * applyBackground then turns those fields into either a StateListDrawable of rounded
 * GradientDrawables or a RippleDrawable, and for text views into a text ColorStateList.
 * setupDrawable gives each GradientDrawable the shared corner and stroke settings. Changes to the
 * fields take effect only when applyBackground runs again.
 */
package ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solroto.adsdk.R;

public class BackgroundStyler {
    public int activatedColor;
    public int activatedStrokeColor;
    public int activatedTextColor;
    /**
     * Each state's GradientDrawable is created once and then reconfigured in place by every
     * applyBackground call.
     */
    public GradientDrawable activatedDrawable = new GradientDrawable();

    public int defaultRadius;
    public int disabledColor;
    public int disabledStrokeColor;
    public int disabledTextColor;
    public GradientDrawable disabledDrawable = new GradientDrawable();

    public Context context;

    public boolean clickableEnabled;
    public GradientDrawable normalDrawable = new GradientDrawable();

    public int normalColor;
    public int normalStrokeColor;

    public int pressedColor;
    public int pressedStrokeColor;
    public int pressedTextColor;
    public GradientDrawable pressedDrawable = new GradientDrawable();

    /**
     * Holds eight floats, an x and a y radius per corner in the order top-left, top-right,
     * bottom-right, bottom-left. setupDrawable fills it, and the same array serves every drawable.
     */
    public float[] radii = new float[8];
    /**
     * A value of -1 means the corner attribute was not set. An explicit 0 still counts as set and
     * overrides defaultRadius.
     */
    public int radiusBottomLeft = -1;
    public int radiusBottomRight = -1;
    public int radiusTopLeft = -1;
    public int radiusTopRight = -1;
    // RadiusTextView rounds to half its height, or keeps width and height equal, when these are
    // set; no attribute of the styleable sets them, so both stay off.
    public boolean radiusHalfHeight;
    public boolean widthHeightEqual;

    public boolean rippleEnabled;
    public int strokeWidth;

    public int textColor;
    public boolean textColorAuto;

    public View view;

    public BackgroundStyler(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundStyle);
        // Integer.MAX_VALUE marks a color attribute that was not set.
        this.normalColor = a.getColor(R.styleable.BackgroundStyle_bs_bgColor, 0);
        // The normal fill and normalStrokeColor default to 0, fully transparent, rather than the
        // sentinel, because every other state falls back to them.
        this.pressedColor = a.getColor(R.styleable.BackgroundStyle_bs_bgPressedColor, Integer.MAX_VALUE);
        this.disabledColor = a.getColor(R.styleable.BackgroundStyle_bs_bgDisabledColor, Integer.MAX_VALUE);
        this.activatedColor = a.getColor(R.styleable.BackgroundStyle_bs_bgActivatedColor, Integer.MAX_VALUE);
        this.defaultRadius = a.getDimensionPixelSize(R.styleable.BackgroundStyle_bs_cornerRadius, 0);
        this.strokeWidth = a.getDimensionPixelSize(R.styleable.BackgroundStyle_bs_strokeWidth, 0);
        this.normalStrokeColor = a.getColor(R.styleable.BackgroundStyle_bs_strokeColor, 0);
        this.pressedStrokeColor = a.getColor(R.styleable.BackgroundStyle_bs_strokePressedColor, Integer.MAX_VALUE);
        this.disabledStrokeColor = a.getColor(R.styleable.BackgroundStyle_bs_strokeDisabledColor, Integer.MAX_VALUE);
        this.activatedStrokeColor = a.getColor(R.styleable.BackgroundStyle_bs_strokeActivatedColor, Integer.MAX_VALUE);
        // An unset normal text color is resolved later from the view's current text colors.
        this.textColor = a.getColor(R.styleable.BackgroundStyle_bs_textColor, Integer.MAX_VALUE);
        this.pressedTextColor = a.getColor(R.styleable.BackgroundStyle_bs_textPressedColor, Integer.MAX_VALUE);
        this.disabledTextColor = a.getColor(R.styleable.BackgroundStyle_bs_textDisabledColor, Integer.MAX_VALUE);
        this.activatedTextColor = a.getColor(R.styleable.BackgroundStyle_bs_textActivatedColor, Integer.MAX_VALUE);
        this.textColorAuto = a.getBoolean(R.styleable.BackgroundStyle_bs_isAutoTextColor, false);
        this.clickableEnabled = a.getBoolean(R.styleable.BackgroundStyle_bs_zClickable, false);
        this.radiusTopLeft = a.getDimensionPixelSize(R.styleable.BackgroundStyle_bs_topLeftRadius, -1);
        this.radiusTopRight = a.getDimensionPixelSize(R.styleable.BackgroundStyle_bs_topRightRadius, -1);
        this.radiusBottomLeft = a.getDimensionPixelSize(R.styleable.BackgroundStyle_bs_bottomLeftRadius, -1);
        this.radiusBottomRight = a.getDimensionPixelSize(R.styleable.BackgroundStyle_bs_bottomRightRadius, -1);
        this.rippleEnabled = a.getBoolean(R.styleable.BackgroundStyle_bs_isRippleEnable, false);
        // recycle must follow the last read; the TypedArray cannot be read after it.
        a.recycle();
    }

    /**
     * ColorStateList takes the first state set that matches, so pressed wins over activated,
     * focused and disabled, and the empty set catches everything else with normal. The focus
     * argument colors the activated state, while focused reuses pressed. For example, a pressed,
     * activated view shows pressed.
     */
    @TargetApi(11)
    public final ColorStateList createColorStateList(int normal, int pressed, int focus, int unable) {
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_activated}, new int[]{android.R.attr.state_focused}, new int[]{-android.R.attr.state_enabled}, new int[0]}, new int[]{pressed, focus, pressed, unable, normal});
    }

    /**
     * Each call rebuilds the background from the current fields and writes the resolved color back
     * into textColor, so later calls keep that color as their base.
     */
    public void applyBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        setupDrawable(this.normalDrawable, this.normalColor, this.normalStrokeColor);
        // The branch is chosen once, from the view's enabled state at the time of the call: ripple
        // only if it is enabled and the view is enabled, otherwise the state list.
        if (!this.rippleEnabled || !this.view.isEnabled()) {
            // A state entry is added only if its fill or its stroke was set, and the unset one
            // falls back to normal. Example: bgActivatedColor set with no strokeActivatedColor
            // gives the activated fill with the normal stroke.
            if (!(this.activatedColor == Integer.MAX_VALUE && this.activatedStrokeColor == Integer.MAX_VALUE)) {
                int color = this.activatedColor;
                if (color == Integer.MAX_VALUE) {
                    color = this.normalColor;
                }
                int strokeColor = this.activatedStrokeColor;
                if (strokeColor == Integer.MAX_VALUE) {
                    strokeColor = this.normalStrokeColor;
                }
                setupDrawable(this.activatedDrawable, color, strokeColor);
                // StateListDrawable uses the first matching entry, so activated is checked before
                // pressed and disabled. An activated view that is pressed or disabled therefore
                // shows the activated drawable.
                stateListDrawable.addState(new int[]{android.R.attr.state_activated, android.R.attr.state_activated}, this.activatedDrawable);
            }
            if (!(this.pressedColor == Integer.MAX_VALUE && this.pressedStrokeColor == Integer.MAX_VALUE)) {
                int color = this.pressedColor;
                if (color == Integer.MAX_VALUE) {
                    color = this.normalColor;
                }
                int strokeColor = this.pressedStrokeColor;
                if (strokeColor == Integer.MAX_VALUE) {
                    strokeColor = this.normalStrokeColor;
                }
                setupDrawable(this.pressedDrawable, color, strokeColor);
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_pressed}, this.pressedDrawable);
            }
            if (!(this.disabledColor == Integer.MAX_VALUE && this.disabledStrokeColor == Integer.MAX_VALUE)) {
                int color = this.disabledColor;
                if (color == Integer.MAX_VALUE) {
                    color = this.normalColor;
                }
                int strokeColor = this.disabledStrokeColor;
                if (strokeColor == Integer.MAX_VALUE) {
                    strokeColor = this.normalStrokeColor;
                }
                setupDrawable(this.disabledDrawable, color, strokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, this.disabledDrawable);
            }
            // The empty state set matches every state, so it must be added last or it would hide
            // the entries after it.
            stateListDrawable.addState(new int[0], this.normalDrawable);
            this.view.setBackground(stateListDrawable);
        } else {
            // Only normalDrawable is drawn under the ripple. An unset pressed color falls back to
            // the normal color, as the other states do.
            RippleDrawable drawable = new RippleDrawable(createColorStateList(this.normalColor, this.pressedColor == Integer.MAX_VALUE ? this.normalColor : this.pressedColor, this.activatedColor == Integer.MAX_VALUE ? this.normalColor : this.activatedColor, this.disabledColor == Integer.MAX_VALUE ? this.normalColor : this.disabledColor), this.normalDrawable, null);
            // RippleDrawable picks its ripple color from that ColorStateList according to the
            // view's current state.
            this.view.setBackground(drawable);
        }
        if ((this.view instanceof TextView) || (this.view instanceof EditText)) {
            TextView textView = (TextView) this.view;
            int textColor = this.textColor;
            if (textColor == Integer.MAX_VALUE) {
                // getDefaultColor returns the color the view already uses, so with no bs_textColor
                // the existing text color becomes the base for the other states.
                textColor = textView.getTextColors().getDefaultColor();
            }
            this.textColor = textColor;
            // Once textColor is resolved it is never the sentinel, so this condition always holds.
            if (textColor != Integer.MAX_VALUE || this.pressedTextColor != Integer.MAX_VALUE || this.disabledTextColor != Integer.MAX_VALUE || this.activatedTextColor != Integer.MAX_VALUE) {
                // Each unset state text color falls back to the resolved base. Example: with only
                // bs_textPressedColor set, the view shows that color while pressed and the base
                // color otherwise.
                textView.setTextColor(createColorStateList(textColor, this.pressedTextColor == Integer.MAX_VALUE ? textColor : this.pressedTextColor, this.activatedTextColor == Integer.MAX_VALUE ? textColor : this.activatedTextColor, this.disabledTextColor == Integer.MAX_VALUE ? textColor : this.disabledTextColor));
            }
        }
    }

    // Per-corner radii replace the default radius as soon as any of them is set.
    public final void setupDrawable(GradientDrawable drawable, int color, int strokeColor) {
        drawable.setColor(color);
        // Example: defaultRadius 8 with only topLeftRadius 16 gives {16,16,8,8,8,8,8,8}. With no
        // corner set, a single uniform radius of 8 is used.
        if (this.radiusTopLeft > -1 || this.radiusTopRight > -1 || this.radiusBottomRight > -1 || this.radiusBottomLeft > -1) {
            radii[0] = this.radiusTopLeft > -1 ? (float) this.radiusTopLeft : (float) this.defaultRadius;
            radii[1] = this.radiusTopLeft > -1 ? (float) this.radiusTopLeft : (float) this.defaultRadius;
            radii[2] = this.radiusTopRight > -1 ? (float) this.radiusTopRight : (float) this.defaultRadius;
            radii[3] = this.radiusTopRight > -1 ? (float) this.radiusTopRight : (float) this.defaultRadius;
            radii[4] = this.radiusBottomRight > -1 ? (float) this.radiusBottomRight : (float) this.defaultRadius;
            radii[5] = this.radiusBottomRight > -1 ? (float) this.radiusBottomRight : (float) this.defaultRadius;
            radii[6] = this.radiusBottomLeft > -1 ? (float) this.radiusBottomLeft : (float) this.defaultRadius;
            radii[7] = this.radiusBottomLeft > -1 ? (float) this.radiusBottomLeft : (float) this.defaultRadius;
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius((float) this.defaultRadius);
        }
        // Every state drawable gets the same stroke width; only the stroke color differs by state.
        drawable.setStroke(this.strokeWidth, strokeColor);
    }
}
