/*
 * Base full-screen dialog fragment. onCreate picks a dimmed or undimmed full-screen style from
 * enableDim, and onCreateView inflates layoutId(). onViewCreated applies the transparent
 * status-bar setup and installs a back-key filter driven by interceptBack. Showing goes through
 * the overridden show, which swallows errors, or through the one-argument variant that tags the
 * dialog with its class name.
 */
package com.solroto.base.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarParams;
import com.who.video.quiz1.R;
import com.ixnovik.adapter.AppAdapter;

import app.adapter.AdapterHost;

import kotlin.jvm.functions.Function1;

import app.immersion.ImmersionBarHost;

import kotlin.Unit;

public abstract class BaseDialogFragment extends DialogFragment implements ImmersionBarHost, AdapterHost {

    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> init) {
        return AdapterHost.DefaultImpls.appAdapter(this, init);
    }

    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(layoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(l\u2026utId(), container, false)");
        return view;
    }

    @Override
    public ImmersionBar getImmersionBar() {
        // Nothing is cached here: each call asks ImmersionBar.with for a bar bound to this
        // fragment.
        return ImmersionBar.with(this, false);
    }

    public void initImmersionBar(ImmersionBar immersionBar) {
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2F);
            BarParams params = immersionBar.getBarParams();
            params.statusBarColor = 0;
            params.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    public abstract int layoutId();

    public boolean enableDim() {
        return true;
    }

    public boolean interceptBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableDim()) {
            // The style must be set in onCreate, before the dialog is created, for it to take
            // effect.
            setStyle(STYLE_NORMAL, R.style.BaseDialog_FullScreen_Dim);
        } else {
            setStyle(STYLE_NORMAL, R.style.VMDialog_FullScreen);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar(getImmersionBar());
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Returning true consumes the key, so back is blocked only when interceptBack() is
            // true. The listener sees both the down and up events, and other keys pass through.
            dialog.setOnKeyListener((di, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && interceptBack());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            // If show fails, for example when it is committed after state is saved, the stack
            // trace is printed and the dialog stays hidden.
            super.show(manager, tag);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void show(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        // Using the class name as the tag lets findFragmentByTag locate the dialog later, and a
        // null manager shows nothing.
        show(manager, getClass().getName());
    }
}
