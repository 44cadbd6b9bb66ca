/*
 * Custom tab item for the pagerbottomtabstrip bottom bar. The constructor inflates view_bottom_tab
 * into itself, keeps references to the icon, title, red dot and wrapper views, and then loads both
 * title colors from resources. setChecked swaps the icon between the public selectedDrawable and
 * unselectedDrawable fields and recolors the title, so callers must assign those fields before the
 * first check change. setHasMessage and setMessageNumber both only toggle the red dot.
 */
package com.solroto.app.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.app.common.BaseApplication;
import com.who.video.quiz1.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public final class BottomTab extends BaseTabItem {

    public final ImageView iconImage;

    public final TextView titleView;

    public final ImageView redDot;

    public final LinearLayout wrapper;

    /**
     * This stays null until a caller assigns it, and setImageDrawable(null) then leaves the icon
     * empty.
     */
    public Drawable selectedDrawable;

    public Drawable unselectedDrawable;

    // semi-transparent black (0x56000000)
    public int textDefaultColor = 1442840576;

    /**
     * The end of the constructor overwrites this with the color resolved through the application
     * instance.
     */
    public int textCheckedColor;

    public BottomTab(Context context) {
        this(context, null, 0);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public String getTitle() {
        return this.titleView.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        // The title stays visible in both states. Only the unchecked branch clears the wrapper
        // background, so a background set elsewhere is removed when the tab loses selection.
        if (checked) {
            this.iconImage.setImageDrawable(this.selectedDrawable);
            this.titleView.setTextColor(this.textCheckedColor);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.iconImage.setImageDrawable(this.unselectedDrawable);
            this.titleView.setTextColor(this.textDefaultColor);
            this.titleView.setVisibility(View.VISIBLE);
            wrapper.setBackground(null);
        }
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        // This only validates the argument; the icon shown comes from the public drawable fields,
        // not from this call.
        Intrinsics.checkNotNullParameter(drawable, "drawable");
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        this.redDot.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMessageNumber(int number) {
        ImageView imageView = this.redDot;
        boolean hasMessage = false;
        // Any positive count shows the dot but not the number, and zero or a negative count hides
        // it.
        if (number > 0) {
            hasMessage = true;
        }
        imageView.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.titleView.setText(title);
    }

    public final void setTextCheckedColor(@ColorInt int color) {
        this.textCheckedColor = color;
    }

    public final void setTextDefaultColor(@ColorInt int color) {
        this.textDefaultColor = color;
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.textCheckedColor = ContextCompat.getColor(context,
                R.color.tab_name_text_selected_color);
        // The layout is attached to this view, so the findViewById calls below search its inflated
        // children. If an id is missing from view_bottom_tab, the lookup returns null and its null
        // check fails.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true);
        View iconView = findViewById(R.id.icon_tab_img);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(R.id.icon_tab_img)");
        this.iconImage = (ImageView) iconView;
        View lottieView = findViewById(R.id.icon_tab_lottie);
        Intrinsics.checkNotNullExpressionValue(lottieView, "findViewById(R.id.icon_tab_lottie)");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) lottieView;
        View titleTextView = findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleTextView, "findViewById(R.id.tv_title)");
        this.titleView = (TextView) titleTextView;
        View redDotView = findViewById(R.id.icon_red_dot);
        Intrinsics.checkNotNullExpressionValue(redDotView, "findViewById(R.id.icon_red_dot)");
        this.redDot = (ImageView) redDotView;
        View wrapperView = findViewById(R.id.wrapper);
        Intrinsics.checkNotNullExpressionValue(wrapperView, "findViewById(R.id.wrapper)");
        this.wrapper = (LinearLayout) wrapperView;
        // Colors are resolved through the application instance, replacing the value from the field
        // initializer and the one taken from the context argument.
        this.textDefaultColor = ContextCompat.getColor(BaseApplication.Companion.getInstance(),
                R.color.tab_name_text_default_color);
        this.textCheckedColor = ContextCompat.getColor(BaseApplication.Companion.getInstance(),
                R.color.tab_name_text_selected_color);
    }
}
