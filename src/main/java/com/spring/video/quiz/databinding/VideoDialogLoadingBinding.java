/*
 * Binds the loading dialog layout, a FrameLayout root holding one LVCircularSmile view from
 * loadingviewlib. inflate builds the tree and bind finds that single child, throwing with its
 * resource name when it is absent.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ldoublem.loadingviewlib.view.LVCircularSmile;
import com.who.video.quiz1.R;

public final class VideoDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LVCircularSmile smileView;

  private VideoDialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LVCircularSmile smileView) {
    this.rootView = rootView;
    this.smileView = smileView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below attaches it only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.__video_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, a failure always reports R.id.smileView.
    missingId: {
      id = R.id.smileView;
      LVCircularSmile smileView = ViewBindings.findChildViewById(rootView, id);
      if (smileView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new VideoDialogLoadingBinding((FrameLayout) rootView, smileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
