/*
 * Wraps the inflated user recommendation screen layout and holds typed references to its personal
 * switch, status bar holder and log-out row, so callers avoid repeated id lookups. Both inflate
 * overloads lead into bind, which resolves every child once and builds an immutable holder.
 * getRoot then returns the ConstraintLayout to hand to setContentView or to a parent.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.widget.StatusBarHolder;
import com.who.video.quiz1.R;

public final class VideoActivityUserRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat personalSwitch;

  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final LinearLayout userLogOutLayout;

  private VideoActivityUserRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat personalSwitch, @NonNull StatusBarHolder statusBar,
      @NonNull LinearLayout userLogOutLayout) {
    this.rootView = rootView;
    this.personalSwitch = personalSwitch;
    this.statusBar = statusBar;
    this.userLogOutLayout = userLogOutLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params during inflation without attaching.
    // Attachment is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.__video_activity_user_recommend, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityUserRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id left on that
    // view. For example, if status_bar is absent, personalSwitch succeeds, id becomes
    // R.id.status_bar, and the message names that id.
    missingId: {
      id = R.id.personalSwitch;
      SwitchCompat personalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (personalSwitch == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHolder statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.userLogOutLayout;
      LinearLayout userLogOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLogOutLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new VideoActivityUserRecommendBinding((ConstraintLayout) rootView, personalSwitch,
          statusBar, userLogOutLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
