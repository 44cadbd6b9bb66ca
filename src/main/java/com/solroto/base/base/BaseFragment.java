package com.solroto.base.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import app.immersion.ImmersionBarHost;

/**
 * Fragment base, as BaseDialogFragment: content from layoutId and an immersion bar set up once the
 * view exists.
 */
public abstract class BaseFragment extends Fragment implements ImmersionBarHost {

    public View createContentView(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // The view is not attached here, because the fragment manager adds the view itself.
        return layoutInflater.inflate(layoutId(), container, false);
    }

    @Override
    public ImmersionBar getImmersionBar() {
        return ImmersionBar.with(this, false);
    }

    public void initImmersionBar(ImmersionBar immersionBar) {
        // With no bar, nothing is set up.
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true, 0.2F);
            BarParams params = immersionBar.getBarParams();
            // Colour 0 is transparent and fitsSystemWindows is false, so the content draws behind
            // the system bars.
            params.statusBarColor = 0;
            params.navigationBarColor = 0;
            immersionBar.fitsSystemWindows(false);
            immersionBar.init();
        }
    }

    public abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This runs after the view exists, so the bar can act on it.
        initImmersionBar(getImmersionBar());
    }
}
