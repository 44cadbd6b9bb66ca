/*
 * Wraps the root ConstraintLayout of the privacy web view activity layout, and the binding holds
 * no child views. Both inflate overloads end in bind, which only checks the root for null and
 * casts it.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.who.video.quiz1.R;

public final class PrivacyActivityPrivacyWebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PrivacyActivityPrivacyWebViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding bind(@NonNull View rootView) {
        if (rootView != null)
            return new PrivacyActivityPrivacyWebViewBinding((ConstraintLayout) rootView);
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below and not by the inflater, so parent must
        // be non-null whenever it is true.
        View root = inflater.inflate(R.layout.__privacy_activity_privacy_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
