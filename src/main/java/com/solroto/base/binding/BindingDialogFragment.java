/*
 * Builds a dialog fragment's content view from a ViewBinding of type B instead of a layout id.
 * createContentView obtains the binding from createBinding, keeps it in binding and returns its
 * root. The field is null until that call or setBinding.
 */
package com.solroto.base.binding;

import app.util.BindingInflater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.solroto.base.base.BaseDialogFragment;

public abstract class BindingDialogFragment<B extends ViewBinding> extends BaseDialogFragment {
    public B binding;

    public final B getBinding() {
        return binding;
    }

    public final void setBinding(B binding) {
        this.binding = binding;
    }

    /**
     * Ignores the inflater and root given to createContentView and uses the fragment's own
     * inflater, with a null parent and no attaching.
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
