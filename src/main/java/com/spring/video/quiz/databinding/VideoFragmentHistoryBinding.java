/*
 * Wraps the history layout. It holds a TextView and a RecyclerView found under a ConstraintLayout
 * root. Both inflate overloads end in bind, which fetches the two views by ID and throws naming
 * the first one absent.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickPremissionView;

  /**
   * Only the view is held here. No adapter or layout manager is set on it by this binding.
   */
  @NonNull
  public final RecyclerView uploadRecyclerView;

  private VideoFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickPremissionView, @NonNull RecyclerView uploadRecyclerView) {
    this.rootView = rootView;
    this.clickPremissionView = clickPremissionView;
    this.uploadRecyclerView = uploadRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__video_fragment_history, parent, false);
    // parent must be non-null whenever attachToParent is true. Inflation itself never attaches, so
    // the inflated root is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Looked up first. A layout lacking clickPremissionView throws naming it, and
      // uploadRecyclerView is never looked up.
      id = R.id.clickPremissionView;
      TextView clickPremissionView = ViewBindings.findChildViewById(rootView, id);
      if (clickPremissionView == null) {
        break missingId;
      }

      id = R.id.uploadRecyclerView;
      RecyclerView uploadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecyclerView == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires the root to be a ConstraintLayout.
      return new VideoFragmentHistoryBinding((ConstraintLayout) rootView, clickPremissionView,
          uploadRecyclerView);
    }
    // Turns the int ID into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
