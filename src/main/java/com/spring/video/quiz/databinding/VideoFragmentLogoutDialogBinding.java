/*
 * Binds a ConstraintLayout root and five required child views, giving each a typed final field.
 * inflate builds the tree and hands it to bind. bind finds the children in a fixed order and
 * throws an exception naming the first missing id, so a returned instance never has a null field.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoFragmentLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView againSeeButton;

  /**
   * A separate ConstraintLayout found under the root by id; it is not the root, which is reachable
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView titleView;

  private VideoFragmentLogoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView againSeeButton,
      @NonNull ConstraintLayout content, @NonNull TextView logoutButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.againSeeButton = againSeeButton;
    this.content = content;
    this.logoutButton = logoutButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no parent layout params; attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.__video_fragment_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentLogoutDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The lookup order decides which id the error reports. With ad_container present and
      // againSeeButton absent, the message names againSeeButton, and content, logoutButton and
      // titleView are never searched.
      id = R.id.againSeeButton;
      TextView againSeeButton = ViewBindings.findChildViewById(rootView, id);
      if (againSeeButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoFragmentLogoutDialogBinding((ConstraintLayout) rootView, adContainer,
          againSeeButton, content, logoutButton, titleView);
    }
    // getResourceName yields package:type/entry, so the message ends in the entry name of the
    // first id that failed, for example "id/againSeeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
