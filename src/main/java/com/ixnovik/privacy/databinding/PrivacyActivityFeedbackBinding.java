/*
 * Gives typed access to the root of the feedback activity layout, which exposes no child views.
 * inflate builds the view tree and hands the root to bind, which wraps it as a ConstraintLayout.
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

public final class PrivacyActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PrivacyActivityFeedbackBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PrivacyActivityFeedbackBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout; any other view type fails this cast with
        // ClassCastException.
        if (rootView != null)
            return new PrivacyActivityFeedbackBinding((ConstraintLayout) rootView);
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PrivacyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params, and it is never attached here;
        // attaching happens next if asked, and a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.__privacy_activity_feedback, parent, false);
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
