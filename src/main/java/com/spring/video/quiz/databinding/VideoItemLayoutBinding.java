/*
 * Binds the video item layout's root ConstraintLayout to twelve child views: four AnswerItemView
 * rows, a CoverAliVideoView player, question and result views, two image views, a result bottom
 * view and a ConstraintLayout Group. Creation runs in one direction: inflate builds the view tree,
 * optionally adds it to a parent, then calls bind, and bind looks up each child by id in a fixed
 * order. bind returns a fully populated binding or throws. It never returns one with a null field,
 * so holders of the binding can use every field without checks.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.spring.video.quiz.video.CoverAliVideoView;
import com.spring.video.quiz.view.QuizResultBottomView;
import com.spring.video.quiz.view.answer.AnswerItemView;
import com.who.video.quiz1.R;

public final class VideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final AnswerItemView answerView1;

  @NonNull
  public final AnswerItemView answerView2;

  @NonNull
  public final AnswerItemView answerView3;

  @NonNull
  public final AnswerItemView answerView4;

  @NonNull
  public final CoverAliVideoView coverPlayer;

  @NonNull
  public final ImageView fingerImageView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it can
   * show or hide several of these fields at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final QuizResultBottomView quizResultView;

  @NonNull
  public final ImageView resultImageView;

  /**
   * Private, so instances only come from bind after all twelve lookups succeeded.
   */
  private VideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerLayout, @NonNull AnswerItemView answerView1,
      @NonNull AnswerItemView answerView2, @NonNull AnswerItemView answerView3,
      @NonNull AnswerItemView answerView4, @NonNull CoverAliVideoView coverPlayer,
      @NonNull ImageView fingerImageView, @NonNull Group group,
      @NonNull LinearLayout questionLayout, @NonNull TextView questionTextView,
      @NonNull QuizResultBottomView quizResultView, @NonNull ImageView resultImageView) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.answerView1 = answerView1;
    this.answerView2 = answerView2;
    this.answerView3 = answerView3;
    this.answerView4 = answerView4;
    this.coverPlayer = coverPlayer;
    this.fingerImageView = fingerImageView;
    this.group = group;
    this.questionLayout = questionLayout;
    this.questionTextView = questionTextView;
    this.quizResultView = quizResultView;
    this.resultImageView = resultImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params sized for that parent while the
    // returned view is still the inflated root.
    View root = inflater.inflate(R.layout.__video_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, while the success path returns from
    // inside it, so any code after the block runs only when a view was missing.
    missingId: {
      id = R.id.answerLayout;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // rather than breaking.
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      // The answer views are checked in order from 1 to 4, so if several are absent, only the
      // first absent one is reported.
      id = R.id.answerView1;
      AnswerItemView answerView1 = ViewBindings.findChildViewById(rootView, id);
      if (answerView1 == null) {
        break missingId;
      }

      id = R.id.answerView2;
      AnswerItemView answerView2 = ViewBindings.findChildViewById(rootView, id);
      if (answerView2 == null) {
        break missingId;
      }

      id = R.id.answerView3;
      AnswerItemView answerView3 = ViewBindings.findChildViewById(rootView, id);
      if (answerView3 == null) {
        break missingId;
      }

      id = R.id.answerView4;
      AnswerItemView answerView4 = ViewBindings.findChildViewById(rootView, id);
      if (answerView4 == null) {
        break missingId;
      }

      id = R.id.coverPlayer;
      CoverAliVideoView coverPlayer = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayer == null) {
        break missingId;
      }

      id = R.id.fingerImageView;
      ImageView fingerImageView = ViewBindings.findChildViewById(rootView, id);
      if (fingerImageView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.quizResultView;
      QuizResultBottomView quizResultView = ViewBindings.findChildViewById(rootView, id);
      if (quizResultView == null) {
        break missingId;
      }

      id = R.id.resultImageView;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws before any binding
      // exists.
      return new VideoItemLayoutBinding((ConstraintLayout) rootView, answerLayout, answerView1,
          answerView2, answerView3, answerView4, coverPlayer, fingerImageView, group,
          questionLayout, questionTextView, quizResultView, resultImageView);
    }
    // id still holds the last id tried, which is the missing one, and its resource name is put
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
