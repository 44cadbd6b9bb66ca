/*
 * Base activity that builds the screen in a fixed order in onCreate: lock the orientation, inflate
 * layoutId() as content, configure a transparent immersive status bar, then attach the toolbar
 * from createToolbar using the style from attachStyle. Subclasses supply layoutId and may override
 * the orientation, toolbar and keyboard hooks. dispatchTouchEvent hides the soft keyboard when a
 * press lands outside the focused EditText. getResources forces default configuration values on
 * every lookup.
 */
package com.solroto.base.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarParams;
import com.ixnovik.adapter.AppAdapter;

import app.toolbar.ToolbarHost;

import app.adapter.AdapterHost;

import app.item.ToolbarAttachStyle;

import kotlin.jvm.functions.Function1;

import app.immersion.ImmersionBarHost;

import kotlin.Unit;

public abstract class BaseActivity extends AppCompatActivity implements ImmersionBarHost, ToolbarHost, AdapterHost {

    /**
     * This is null until onCreate runs, so getImmersionBar returns null before then.
     */
    private ImmersionBar mImmersionBar;

    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> init) {
        return AdapterHost.DefaultImpls.appAdapter(this, init);
    }

    @Override
    public ToolbarAttachStyle attachStyle() {
        return ToolbarAttachStyle.Defaults.DEFAULT;
    }

    public void attachToolbar(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ToolbarAttachStyle toolbarAttachStyle = attachStyle();
        int toolbarTopMargin = toolbarTopMargin();
        View toolbar = createToolbar();
        Intrinsics.checkNotNullParameter(toolbarAttachStyle, "toolbarAttachStyle");
        // The toolbar passed here is null unless a subclass overrides createToolbar.
        toolbarAttachStyle.attach(activity, toolbar, toolbarTopMargin);
    }

    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(layoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(l\u2026utId(), container, false)");
        return view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        boolean handled;
        // Only the initial press is checked, so a drag that starts inside the field and leaves it
        // keeps the keyboard open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            try {
                if (isShouldHideInput(currentFocus, ev)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(this, InputMethodManager.class);
                    if (inputMethodManager != null && currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        // Focus moves to the first child of the content frame, so the EditText no
                        // longer holds focus after the keyboard is hidden.
                        View childAt = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        Intrinsics.checkNotNull(childAt);
                        childAt.setFocusable(true);
                        childAt.setFocusableInTouchMode(true);
                        childAt.requestFocus();
                        // The cast holds because isShouldHideInput returns true only for an
                        // EditText.
                        onHideSoftInput((EditText) currentFocus);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Later events in the gesture skip super and go straight to the window. They fall back
            // to onTouchEvent when nothing in the window consumes them.
            if (getWindow().superDispatchTouchEvent(ev)) {
                handled = true;
            } else {
                handled = onTouchEvent(ev);
            }
            return handled;
        }
    }

    @Override
    public ImmersionBar getImmersionBar() {
        return this.mImmersionBar;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "super.getResources()");
        // Each call resets the configuration to Configuration defaults, such as a font scale of
        // 1.0, so text sizes ignore the system font-size setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public int toolbarTopMargin() {
        // This looks up the platform's status_bar_height dimension. An identifier of 0 means it
        // was not found, and the margin then falls back to 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    }

    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2F);
            BarParams params = immersionBar.getBarParams();
            // Zero is fully transparent in ARGB, and fitsSystemWindows(false) lets the content
            // draw beneath both bars.
            params.statusBarColor = 0;
            params.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    public abstract int layoutId();

    @Override
    public View createToolbar() {
        return null;
    }

    public int defaultScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            EditText editText = (EditText) v;
            editText.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + editText.getHeight();
            int right = left + editText.getWidth();
            // Bounds are exclusive. Take a field at (100, 200) that is 300 by 50 in size: a press
            // at x 250, y 220 keeps the keyboard open, while a press at exactly x 100 or y 250
            // hides it.
            return !(event.getX() > ((float) left) && event.getX() < ((float) right)
                    && event.getY() > ((float) top) && event.getY() < ((float) bottom));
        }
        return false;
    }

    public void onHideSoftInput(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultScreenOrientation();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View contentView = createContentView(layoutInflater, null);
        setContentView(contentView);
        ImmersionBar immersionBar = ImmersionBar.with(this, false);
        this.mImmersionBar = immersionBar;
        initImmersionBar(immersionBar);
        attachToolbar(this);
    }

    public void setDefaultScreenOrientation() {
        setRequestedOrientation(defaultScreenOrientation());
    }
}
