/*
 * Inflates the video texture view layout, a FrameLayout holding a play image and a TextureView,
 * and returns a binding whose fields point at those two children. bind finds both by ID, and any
 * absence ends in an exception naming the missing ID.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoTextureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextureView videoTextureView;

  private VideoTextureViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView playImageView,
      @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.playImageView = playImageView;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; attachment is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.__video_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTextureViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the texture view, so a layout missing both reports
    // playImageView.
    missingId: {
      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      // The assignment casts to TextureView, so a view of another class with this ID throws
      // ClassCastException.
      TextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws here.
      return new VideoTextureViewBinding((FrameLayout) rootView, playImageView, videoTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
