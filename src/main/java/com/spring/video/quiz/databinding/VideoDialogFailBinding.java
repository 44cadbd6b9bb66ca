/*
 * Binds the failure dialog layout: a TextView benefitPercentTextView, an inner ConstraintLayout
 * named content, and an ImageView named tvTitle. inflate builds the tree and delegates to bind,
 * which resolves the three children in order and throws naming the first one not found.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoDialogFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitPercentTextView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView tvTitle;

  private VideoDialogFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitPercentTextView, @NonNull ConstraintLayout content,
      @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.benefitPercentTextView = benefitPercentTextView;
    this.content = content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; a true attachToParent then calls addView, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.__video_dialog_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If content and tvTitle are both missing, benefitPercentTextView resolves, id is set to
    // R.id.content, the break skips the tvTitle lookup, and content is reported.
    missingId: {
      id = R.id.benefitPercentTextView;
      TextView benefitPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitPercentTextView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // tvTitle is looked up as an ImageView, so a TextView with this id would fail the implicit
      // cast with ClassCastException.
      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new VideoDialogFailBinding((ConstraintLayout) rootView, benefitPercentTextView, content,
          tvTitle);
    }
    // Names whichever of the three ids was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
