/*
 * Wraps the inflated answer row so callers hold direct references to its status image, its answer
 * text and its root ConstraintLayout. A caller either inflates a new row through inflate, which
 * hands the new tree to bind, or passes an existing tree straight to bind. In both cases bind
 * resolves each child once and fails fast with the resource name of the first view it cannot find.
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

public final class VideoItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerStatusImageView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor is private, so every instance comes from bind, and bind reaches it only after
   * both child lookups returned non-null views.
   */
  private VideoItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerStatusImageView, @NonNull TextView answerTextView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.answerStatusImageView = answerStatusImageView;
    this.answerTextView = answerTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false keeps the
    // inflater from attaching, so the inflated row itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.__video_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the view that was missing,
      // which the message below reports.
      id = R.id.answerStatusImageView;
      ImageView answerStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerStatusImageView == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // root and rootView end up as the same object, and a rootView that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new VideoItemAnswerBinding((ConstraintLayout) rootView, answerStatusImageView,
          answerTextView, root);
    }
    // getResourceName turns the integer id into its readable resource name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
