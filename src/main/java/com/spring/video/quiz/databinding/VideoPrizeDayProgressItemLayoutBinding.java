/*
 * Binds a progress row whose root ConstraintLayout holds an ImageButton, three text views and a
 * ProgressView from the skydoves progressview library. Rows come from inflate, which builds and
 * optionally attaches the tree before calling bind, or from a direct bind on an existing tree.
 * bind looks up the five children in declaration order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.progressview.ProgressView;
import com.who.video.quiz1.R;

public final class VideoPrizeDayProgressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView quizCountTextView;

  @NonNull
  public final TextView quizDescTextView;

  /**
   * This comes from an external library rather than the Android framework, so the layout must
   * declare this exact class for the cast in bind to succeed.
   */
  @NonNull
  public final ProgressView quizProgressBar;

  @NonNull
  public final TextView quizProgressValueTextView;

  /**
   * Private, so each instance comes from bind after all five lookups succeeded.
   */
  private VideoPrizeDayProgressItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull TextView quizCountTextView,
      @NonNull TextView quizDescTextView, @NonNull ProgressView quizProgressBar,
      @NonNull TextView quizProgressValueTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.quizCountTextView = quizCountTextView;
    this.quizDescTextView = quizDescTextView;
    this.quizProgressBar = quizProgressBar;
    this.quizProgressValueTextView = quizProgressValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPrizeDayProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrizeDayProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the inflater builds layout params for that parent but
    // still returns the inflated root.
    View root = inflater.inflate(R.layout.__video_prize_day_progress_item_layout, parent, false);
    // attachToParent true with a null parent would make addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPrizeDayProgressItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the failing id in place for the
      // message below.
      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.quizCountTextView;
      TextView quizCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizCountTextView == null) {
        break missingId;
      }

      id = R.id.quizDescTextView;
      TextView quizDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizDescTextView == null) {
        break missingId;
      }

      id = R.id.quizProgressBar;
      // The lookup result is cast to ProgressView on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view path.
      ProgressView quizProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressBar == null) {
        break missingId;
      }

      id = R.id.quizProgressValueTextView;
      TextView quizProgressValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressValueTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VideoPrizeDayProgressItemLayoutBinding((ConstraintLayout) rootView, actionButton,
          quizCountTextView, quizDescTextView, quizProgressBar, quizProgressValueTextView);
    }
    // Runs only after a break, and reports the id held at the moment of that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
