/*
 * Builds a fragment's content view from a ViewBinding of type B instead of a layout id.
 * createContentView gets the binding from createBinding, saves it in binding and returns its root
 * view. Reading binding before that call, or before setBinding, gives null.
 */
package com.solroto.base.binding;

import app.util.BindingInflater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.base.BaseFragment;

public abstract class BindingFragment<B extends ViewBinding> extends BaseFragment {
    public B binding;

    public final B getBinding() {
        return binding;
    }

    public final void setBinding(B binding) {
        this.binding = binding;
    }

    /**
     * Works only from getLayoutInflater, so the inflater and root arguments of createContentView
     * are never used here.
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
