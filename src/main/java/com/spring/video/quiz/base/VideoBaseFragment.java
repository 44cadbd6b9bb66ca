/*
 * Base fragment that puts off view and data setup until the fragment first resumes, then tells
 * subclasses when it becomes visible or invisible. onResume runs initView and then initData once,
 * clears lazyInit, and checks visibility; onPause reports the fragment invisible. The visibility
 * flag makes onVisible and onInvisible fire only on a change. The first-visible flag sends the
 * first showing to onVisibleFirst and every later one to onVisibleExceptFirst.
 */
package com.spring.video.quiz.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.binding.BindingFragment;

public abstract class VideoBaseFragment<B extends ViewBinding> extends BindingFragment<B> {

    /**
     * 是否是第一次可见
     */
    private boolean mIsFragmentVisibleFirst = true;

    /**
     * 当前fragment是否可见
     */
    private boolean mIsFragmentVisible;

    /**
     * Starts true and is cleared only after the first onResume has run setup, so a view created
     * again later is set up in onViewCreated instead.
     */
    private boolean lazyInit = true;

    public boolean isVisibleToUser() {
        return mIsFragmentVisible;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (!lazyInit) {
            initView();
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        determineFragmentInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyInit) {
            initView();
            initData();
            lazyInit = false;
        }
        determineFragmentVisible();
    }

    private final void determineFragmentInvisible() {
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false;
            onInvisible();
        }
    }

    private final void determineFragmentVisible() {
        // Visibility is judged only here, during onResume; a hidden fragment or one with a false
        // user-visible hint stays invisible until a later resume.
        if (!isResumed() || isHidden() || !getUserVisibleHint() || mIsFragmentVisible) {
            return;
        }
        mIsFragmentVisible = true;
        onVisible();
        if (mIsFragmentVisibleFirst) {
            mIsFragmentVisibleFirst = false;
            onVisibleFirst();
        } else {
            onVisibleExceptFirst();
        }
    }

    public void onVisibleFirst() {
    }

    public void onVisibleExceptFirst() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public abstract void initData();

    public abstract void initView();
}
