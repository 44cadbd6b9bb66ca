/*
 * Binds a layout whose root is itself a CoverVideoView, so no child lookup is needed. inflate
 * builds it and bind wraps it, exposing the same object through both getRoot and coverPlayer.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.spring.video.quiz.view.CoverVideoView;
import com.who.video.quiz1.R;

public final class VideoCoverVideoViewBinding implements ViewBinding {
  @NonNull
  private final CoverVideoView rootView;

  @NonNull
  public final CoverVideoView coverPlayer;

  private VideoCoverVideoViewBinding(@NonNull CoverVideoView rootView,
      @NonNull CoverVideoView coverPlayer) {
    this.rootView = rootView;
    this.coverPlayer = coverPlayer;
  }

  @Override
  @NonNull
  public CoverVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__video_cover_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverVideoViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named NullPointerException even though the parameter is
    // annotated NonNull, because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // coverPlayer and rootView are one instance; the cast throws ClassCastException if the root is
    // not a CoverVideoView.
    CoverVideoView coverPlayer = (CoverVideoView) rootView;

    return new VideoCoverVideoViewBinding((CoverVideoView) rootView, coverPlayer);
  }
}
