/*
 * Binds a dialog layout with a title, a content text and yes and no TextViews inside a
 * RelativeLayout root. inflate builds the tree, and bind looks up each of the four children by ID
 * in a fixed order. The binding is created only when all four are found. A missing view stops the
 * lookup with an exception that names its resource.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class PrivacyDialogProtocolSorryBinding implements ViewBinding {
    @NonNull
    public final TextView dialogContent;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView no;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView yes;

    private PrivacyDialogProtocolSorryBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView no, @NonNull TextView yes) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.no = no;
        this.yes = yes;
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so the exception names the first missing view.
        int id = R.id.dialog_content;
        // The result is used as a TextView with no type check here, so a view with this ID but of
        // another type fails with ClassCastException.
        TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
        if (dialogContent != null) {
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle != null) {
                id = R.id.no;
                TextView no = ViewBindings.findChildViewById(rootView, id);
                if (no != null) {
                    id = R.id.yes;
                    TextView yes = ViewBindings.findChildViewById(rootView, id);
                    if (yes != null) {
                        // The root is cast only at this point, so a root that is not a
                        // RelativeLayout throws only after all four children have been found.
                        return new PrivacyDialogProtocolSorryBinding((RelativeLayout) rootView, dialogContent, dialogTitle, no, yes);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so a missing yes view
        // is reported by that name and not as a bare integer.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.__privacy_dialog_protocol_sorry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
