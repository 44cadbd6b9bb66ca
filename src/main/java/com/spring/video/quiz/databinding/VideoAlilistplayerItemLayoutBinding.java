/*
 * Binds the list player item layout, which has a cover image and a progress bar inside a
 * FrameLayout root. inflate creates the view tree and hands it to bind, which looks up the two
 * children and fails fast by naming the first one that is absent.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoAlilistplayerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootContainer;

  private VideoAlilistplayerItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImageView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAlilistplayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAlilistplayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachToParent alone decides whether addView runs; when it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.__video_alilistplayer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAlilistplayerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only coverImageView and progressBar are searched for. Because they are checked in this
    // order, a layout lacking both reports coverImageView.
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootContainer is the root view itself rather than a child, so it needs no lookup, and the
      // binding stores the same FrameLayout in both rootView and rootContainer.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new VideoAlilistplayerItemLayoutBinding((FrameLayout) rootView, coverImageView,
          progressBar, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
