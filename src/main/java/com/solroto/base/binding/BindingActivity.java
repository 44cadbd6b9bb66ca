/*
 * Builds an activity's content view from a ViewBinding of type B instead of a layout id.
 * createContentView asks createBinding for the binding, stores it in binding and returns its root
 * view. Until createContentView or setBinding runs, the binding field stays null.
 */
package com.solroto.base.binding;

import app.util.BindingInflater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.base.BaseActivity;

public abstract class BindingActivity<B extends ViewBinding> extends BaseActivity {
    public B binding;

    public final B getBinding() {
        return binding;
    }

    public final void setBinding(B binding) {
        this.binding = binding;
    }

    /**
     * Uses the activity's own inflater, not the one handed to createContentView, and passes no
     * parent with attaching off.
     */
    public B createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        return (B) BindingInflater.createBinding(this, layoutInflater, null, false);
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup root) {
        setBinding(createBinding());
        return getBinding().getRoot();
    }

    // The content view comes from the binding, so no layout id is used.
    @Override
    public int layoutId() {
        throw new IllegalArgumentException(
                "do not call this method in " + getClass().getSimpleName()
        );
    }
}
