/*
 * Binds the user protocol dialog layout: a RelativeLayout root holding title and content TextViews
 * and yes and no TextViews. inflate creates the tree and passes it to bind, which checks no,
 * tvContent, tvTitle and yes in that order. It builds the binding only when every one exists and
 * otherwise throws, naming the first absent one.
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

public final class PrivacyDialogUserProtocolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView yes;

    private PrivacyDialogUserProtocolBinding(@NonNull RelativeLayout rootView, @NonNull TextView no, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView yes) {
        this.rootView = rootView;
        this.no = no;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.yes = yes;
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so the exception names the first missing view.
        int id = R.id.no;
        // Each lookup is typed as TextView, so a view with this ID but of another class throws
        // ClassCastException before the null check.
        TextView no = ViewBindings.findChildViewById(rootView, id);
        if (no != null) {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    id = R.id.yes;
                    TextView yes = ViewBindings.findChildViewById(rootView, id);
                    if (yes != null) {
                        // The root is cast to RelativeLayout here, after all four children have
                        // been found.
                        return new PrivacyDialogUserProtocolBinding((RelativeLayout) rootView, no, tvContent, tvTitle, yes);
                    }
                }
            }
        }
        // If several views are missing, only the first in the lookup order is named, e.g. with
        // tvTitle and yes both absent the message names tvTitle.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; addView below attaches when asked, and would
        // fail if parent is null.
        View root = inflater.inflate(R.layout.__privacy_dialog_user_protocol, parent, false);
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
