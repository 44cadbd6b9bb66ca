/*
 * Binds the settings fragment layout, whose root is a NestedScrollView holding a LinearLayout, a
 * FrameLayout for ads and four SettingItem rows for feedback, privacy, service and version.
 * inflate produces the tree and bind resolves the six children in a fixed order: adContainer, the
 * four items, then ll. The lookup stops at the first child that is missing and throws with its
 * resource name, so no partial binding is ever returned. Callers reach the views through the
 * public final fields and the scroll view through getRoot.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.widget.SettingItem;
import com.who.video.quiz1.R;

public final class PrivacyFragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final SettingItem itemFeedback;
    @NonNull
    public final SettingItem itemPrivacy;
    @NonNull
    public final SettingItem itemService;
    @NonNull
    public final SettingItem itemVersion;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final NestedScrollView rootView;

    private PrivacyFragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer, @NonNull SettingItem itemFeedback, @NonNull SettingItem itemPrivacy, @NonNull SettingItem itemService, @NonNull SettingItem itemVersion, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.itemFeedback = itemFeedback;
        this.itemPrivacy = itemPrivacy;
        this.itemService = itemService;
        this.itemVersion = itemVersion;
        this.ll = ll;
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding bind(@NonNull View rootView) {
        // id tracks the ID being checked, so the thrown message names the first view not found.
        int id = R.id.adContainer;
        // Each result is assigned to the declared widget type, so a child with the right ID but a
        // different class throws ClassCastException instead of returning null.
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.itemFeedback;
            SettingItem itemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedback != null) {
                id = R.id.itemPrivacy;
                SettingItem itemPrivacy = ViewBindings.findChildViewById(rootView, id);
                if (itemPrivacy != null) {
                    id = R.id.itemService;
                    SettingItem itemService = ViewBindings.findChildViewById(rootView, id);
                    if (itemService != null) {
                        id = R.id.itemVersion;
                        SettingItem itemVersion = ViewBindings.findChildViewById(rootView, id);
                        if (itemVersion != null) {
                            id = R.id.ll;
                            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
                            if (ll != null) {
                                // Only after all six children are found is the root cast, so a
                                // root that is not a NestedScrollView fails here and not earlier.
                                return new PrivacyFragmentSettingsBinding((NestedScrollView) rootView, adContainer, itemFeedback, itemPrivacy, itemService, itemVersion, ll);
                            }
                        }
                    }
                }
            }
        }
        // Only the first miss is reported: with itemService and ll both absent, the message names
        // itemService, because the checks after it never run.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps control of attaching here; the parent only
        // supplies layout params, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.__privacy_fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
