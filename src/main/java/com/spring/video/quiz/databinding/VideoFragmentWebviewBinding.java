/*
 * Holds typed references to a web-view screen's two FrameLayout containers, a loading view and a
 * network error view, all under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves each child by id and builds the holder only if all four exist; otherwise it throws with
 * the first missing id. This class only collects the views and sets none of their state.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.spring.video.quiz.view.LoadingProgressView;
import com.spring.video.quiz.view.NetWorkErrorView;
import com.who.video.quiz1.R;

/**
 * Every public field is assigned once in the private constructor and is never null for an instance
 * that bind returns.
 */
public final class VideoFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingProgressView loadingView;

  @NonNull
  public final NetWorkErrorView netWorkErrorView;

  @NonNull
  public final FrameLayout withdrawContainer;

  private VideoFragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LoadingProgressView loadingView,
      @NonNull NetWorkErrorView netWorkErrorView, @NonNull FrameLayout withdrawContainer) {
    this.rootView = rootView;
    this.container = container;
    this.loadingView = loadingView;
    this.netWorkErrorView = netWorkErrorView;
    this.withdrawContainer = withdrawContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by the inflater; the explicit addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.__video_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here past the return, so control reaches the exception code with id
    // holding the id of the view not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingProgressView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.netWorkErrorView;
      NetWorkErrorView netWorkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netWorkErrorView == null) {
        break missingId;
      }

      // This id is written withdraw_container, unlike the camelCase ids above, so a layout that
      // uses withdrawContainer as the id would not match.
      id = R.id.withdraw_container;
      FrameLayout withdrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new VideoFragmentWebviewBinding((ConstraintLayout) rootView, container, loadingView,
          netWorkErrorView, withdrawContainer);
    }
    // For example, if loadingView is absent but container exists, id is R.id.loadingView and the
    // message names loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
