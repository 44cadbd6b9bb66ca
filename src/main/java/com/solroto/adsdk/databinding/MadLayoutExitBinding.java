/*
 * View binding for the mad_layout_exit layout: it looks up each required child by ID, fails with
 * the name of the first one missing, and exposes the found views as fields. inflate builds the
 * view tree and hands it to bind, which is the only place instances are created. The root is the
 * inflated view itself, cast to FrameLayout, and the same object is also stored as
 * uikitLayoutAdContainer.
 */
package com.solroto.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class MadLayoutExitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout exitAdContainer;
    @NonNull
    public final LinearLayout midasUikitExistTopLl;
    /**
     * Returned by getRoot. It is the same view object as uikitLayoutAdContainer.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Not looked up by ID: bind fills it with the root view cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout uikitLayoutAdContainer;
    @NonNull
    public final TextView uikitTvAdConfirmExit;
    @NonNull
    public final TextView uikitTvAdContinueBrowsing;
    @NonNull
    public final TextView uikitTvTipsSureExist;
    @NonNull
    public final View uikitViewExistLineOne;
    @NonNull
    public final View uikitViewExistLineThree;
    @NonNull
    public final View uikitViewExistLineTwo;

    /**
     * Private so that instances come only from bind, after every child has been found non-null.
     */
    private MadLayoutExitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout exitAdContainer,
                                 @NonNull LinearLayout midasUikitExistTopLl, @NonNull FrameLayout uikitLayoutAdContainer,
                                 @NonNull TextView uikitTvAdConfirmExit, @NonNull TextView uikitTvAdContinueBrowsing, @NonNull TextView uikitTvTipsSureExist, @NonNull View uikitViewExistLineOne,
                                 @NonNull View uikitViewExistLineThree, @NonNull View uikitViewExistLineTwo) {
        this.rootView = rootView;
        this.exitAdContainer = exitAdContainer;
        this.midasUikitExistTopLl = midasUikitExistTopLl;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
        this.uikitTvAdConfirmExit = uikitTvAdConfirmExit;
        this.uikitTvAdContinueBrowsing = uikitTvAdContinueBrowsing;
        this.uikitTvTipsSureExist = uikitTvTipsSureExist;
        this.uikitViewExistLineOne = uikitViewExistLineOne;
        this.uikitViewExistLineThree = uikitViewExistLineThree;
        this.uikitViewExistLineTwo = uikitViewExistLineTwo;
    }

    @NonNull
    public static MadLayoutExitBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception message names the view that was
        // not found.
        int id = R.id.exit_ad_container;
        FrameLayout exitAdContainer = ViewBindings.findChildViewById(view, R.id.exit_ad_container);
        if (exitAdContainer != null) {
            id = R.id.midas_uikit_exist_top_ll;
            LinearLayout midasUikitExistTopLl = ViewBindings.findChildViewById(view, R.id.midas_uikit_exist_top_ll);
            if (midasUikitExistTopLl != null) {
                // This cast throws ClassCastException if the root passed in is not a FrameLayout.
                // It runs before the remaining lookups, so that failure is not reported with a
                // missing-view message.
                FrameLayout uikitLayoutAdContainer = (FrameLayout) view;
                id = R.id.uikit_tv_ad_confirm_exit;
                TextView uikitTvAdConfirmExit = ViewBindings.findChildViewById(view, R.id.uikit_tv_ad_confirm_exit);
                if (uikitTvAdConfirmExit != null) {
                    id = R.id.uikit_tv_ad_continue_browsing;
                    TextView uikitTvAdContinueBrowsing = ViewBindings.findChildViewById(view, R.id.uikit_tv_ad_continue_browsing);
                    if (uikitTvAdContinueBrowsing != null) {
                        id = R.id.uikit_tv_tips_sure_exist;
                        TextView uikitTvTipsSureExist = ViewBindings.findChildViewById(view, R.id.uikit_tv_tips_sure_exist);
                        if (uikitTvTipsSureExist != null) {
                            id = R.id.uikit_view_exist_line_one;
                            View uikitViewExistLineOne = ViewBindings.findChildViewById(view, R.id.uikit_view_exist_line_one);
                            if (uikitViewExistLineOne != null) {
                                id = R.id.uikit_view_exist_line_three;
                                View uikitViewExistLineThree = ViewBindings.findChildViewById(view, R.id.uikit_view_exist_line_three);
                                if (uikitViewExistLineThree != null) {
                                    id = R.id.uikit_view_exist_line_two;
                                    View uikitViewExistLineTwo = ViewBindings.findChildViewById(view, R.id.uikit_view_exist_line_two);
                                    if (uikitViewExistLineTwo != null) {
                                        return new MadLayoutExitBinding(uikitLayoutAdContainer, exitAdContainer, midasUikitExistTopLl, uikitLayoutAdContainer, uikitTvAdConfirmExit, uikitTvAdContinueBrowsing, uikitTvTipsSureExist, uikitViewExistLineOne, uikitViewExistLineThree, uikitViewExistLineTwo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the resource name of that
        // ID, taken from id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MadLayoutExitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates a detached root: with no parent, layout parameters from the XML root are not
        // applied to it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MadLayoutExitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                               boolean attachToParent) {
        // attachToRoot stays false so that viewGroup only supplies layout params. Adding the view
        // is done separately, so bind always receives the layout root; passing true would make
        // inflate return the parent instead.
        View root = layoutInflater.inflate(R.layout.mad_layout_exit, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
