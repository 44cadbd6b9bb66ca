/*
 * Holds typed references to the quiz-progress layout's views under a ConstraintLayout root: a
 * custom progress bar, two images, a Group and two text views. Both inflate overloads end in bind.
 * bind resolves every child by id in a fixed order and returns a holder only when none is missing;
 * otherwise it throws, naming the first id not found. groupHongBao is the root itself, so changing
 * it changes the root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.widget.MyProgressBar;
import com.who.video.quiz1.R;

public final class VideoFragmentQuizProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyProgressBar circleProgress;

  /**
   * The same reference as rootView; no child lookup backs it.
   */
  @NonNull
  public final ConstraintLayout groupHongBao;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final Group popGroup;

  @NonNull
  public final TextView progressValueTextView;

  @NonNull
  public final TextView tvHongBaoPop;

  @NonNull
  public final ImageView tvHongBaoPopTriangleDown;

  private VideoFragmentQuizProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyProgressBar circleProgress, @NonNull ConstraintLayout groupHongBao,
      @NonNull ImageView ivHongBao, @NonNull Group popGroup,
      @NonNull TextView progressValueTextView, @NonNull TextView tvHongBaoPop,
      @NonNull ImageView tvHongBaoPopTriangleDown) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.groupHongBao = groupHongBao;
    this.ivHongBao = ivHongBao;
    this.popGroup = popGroup;
    this.progressValueTextView = progressValueTextView;
    this.tvHongBaoPop = tvHongBaoPop;
    this.tvHongBaoPopTriangleDown = tvHongBaoPopTriangleDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentQuizProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentQuizProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which
    // requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.__video_fragment_quiz_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentQuizProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block means a lookup returned null. Execution then skips the return and
    // reaches the exception code with id set to that lookup's id.
    missingId: {
      id = R.id.circle_progress;
      MyProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // No lookup happens here. The root becomes groupHongBao directly, and a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout groupHongBao = (ConstraintLayout) rootView;

      id = R.id.ivHongBao;
      ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongBao == null) {
        break missingId;
      }

      id = R.id.popGroup;
      Group popGroup = ViewBindings.findChildViewById(rootView, id);
      if (popGroup == null) {
        break missingId;
      }

      // The value text is found under the id progressValueTextView, so a layout that gives this
      // text another id fails at this step.
      id = R.id.progressValueTextView;
      TextView progressValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressValueTextView == null) {
        break missingId;
      }

      id = R.id.tvHongBaoPop;
      TextView tvHongBaoPop = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoPop == null) {
        break missingId;
      }

      id = R.id.tvHongBaoPopTriangleDown;
      ImageView tvHongBaoPopTriangleDown = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoPopTriangleDown == null) {
        break missingId;
      }

      // The root is cast once more for rootView; groupHongBao was cast from the same view, so both
      // fields point to one object.
      return new VideoFragmentQuizProgressBinding((ConstraintLayout) rootView, circleProgress,
          groupHongBao, ivHongBao, popGroup, progressValueTextView, tvHongBaoPop,
          tvHongBaoPopTriangleDown);
    }
    // If tvHongBaoPop were the first absent view, id would be R.id.tvHongBaoPop here and the
    // exception message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
