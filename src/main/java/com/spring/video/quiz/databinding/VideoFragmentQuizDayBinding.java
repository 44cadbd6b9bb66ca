/*
 * Holds typed references to the quiz-day layout's views under a ConstraintLayout root: a custom
 * progress bar, two images, a Group and two text views. Instances are built through inflate or
 * bind. bind finds each child by id, throws on the first one missing, and only otherwise calls the
 * private constructor, so every field is set. groupHongBao is not looked up at all; it is the root
 * view itself.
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

public final class VideoFragmentQuizDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyProgressBar circleProgress;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout groupHongBao;

  @NonNull
  public final ImageView ivHongBao;

  @NonNull
  public final Group popGroup;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView tvHongBaoPop;

  @NonNull
  public final ImageView tvHongBaoPopTriangleDown;

  private VideoFragmentQuizDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyProgressBar circleProgress, @NonNull ConstraintLayout groupHongBao,
      @NonNull ImageView ivHongBao, @NonNull Group popGroup, @NonNull TextView progressTextView,
      @NonNull TextView tvHongBaoPop, @NonNull ImageView tvHongBaoPopTriangleDown) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.groupHongBao = groupHongBao;
    this.ivHongBao = ivHongBao;
    this.popGroup = popGroup;
    this.progressTextView = progressTextView;
    this.tvHongBaoPop = tvHongBaoPop;
    this.tvHongBaoPopTriangleDown = tvHongBaoPopTriangleDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentQuizDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentQuizDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params derived from the parent still
    // apply. addView below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.__video_fragment_quiz_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentQuizDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor call and falls through to the exception code, with id naming
    // the lookup that returned null.
    missingId: {
      id = R.id.circle_progress;
      MyProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // The root itself stands in for groupHongBao, so id is not updated. This step can fail only
      // with a ClassCastException when the root is not a ConstraintLayout.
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

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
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

      // The root is cast again for the rootView field, so rootView and groupHongBao hold one and
      // the same reference.
      return new VideoFragmentQuizDayBinding((ConstraintLayout) rootView, circleProgress,
          groupHongBao, ivHongBao, popGroup, progressTextView, tvHongBaoPop,
          tvHongBaoPopTriangleDown);
    }
    // For example, if popGroup is absent, id is R.id.popGroup at this point and the message ends
    // with "id/popGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
