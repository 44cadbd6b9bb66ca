/*
 * Wraps the quiz item layout. inflate builds the view tree, bind collects twelve required
 * descendants by ID, and the private constructor stores them, together with the ConstraintLayout
 * root, in final fields. Lookups run in field order and stop at the first one that is absent, so a
 * binding exists only when every view was found. Callers reach the four AnswerItemView slots, the
 * CoverVideoView, the result view and the plain text and image views through the public fields,
 * and the root through getRoot. The binding keeps no other state.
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

import com.spring.video.quiz.view.CoverVideoView;
import com.spring.video.quiz.view.QuizResultBottomView;
import com.spring.video.quiz.view.answer.AnswerItemView;
import com.who.video.quiz1.R;

public final class VideoExoItemBinding implements ViewBinding {
  /**
   * Root of the item. getRoot returns this exact instance, and bind's cast guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerLayout;

  /**
   * answerView1 through answerView4 are four separate IDs, each checked on its own. The binding
   * exposes them as individual fields, not as an array or list, so code that loops over answers
   * must name each one.
   */
  @NonNull
  public final AnswerItemView answerView1;

  @NonNull
  public final AnswerItemView answerView2;

  @NonNull
  public final AnswerItemView answerView3;

  @NonNull
  public final AnswerItemView answerView4;

  @NonNull
  public final CoverVideoView coverPlayer;

  @NonNull
  public final ImageView fingerImageView;

  /**
   * A ConstraintLayout Group. Its visibility also drives the views it references in the layout
   * XML, none of which are stored through this field.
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

  private VideoExoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerLayout, @NonNull AnswerItemView answerView1,
      @NonNull AnswerItemView answerView2, @NonNull AnswerItemView answerView3,
      @NonNull AnswerItemView answerView4, @NonNull CoverVideoView coverPlayer,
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
  public static VideoExoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoExoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than parent. A
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.__video_exo_item, parent, false);
    if (attachToParent) {
      // Attachment is done separately here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoExoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees. A view nested inside
      // answerLayout or questionLayout is therefore found too, but the root itself is never
      // matched.
      id = R.id.answerLayout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerView1;
      AnswerItemView answerView1 = ViewBindings.findChildViewById(rootView, id);
      if (answerView1 == null) {
        break missingId;
      }

      // If answerView1 is present but answerView2 is not, the block stops here, and the exception
      // names answerView2 even when answerView3 and answerView4 are also missing.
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
      CoverVideoView coverPlayer = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twelve lookups succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new VideoExoItemBinding((ConstraintLayout) rootView, answerLayout, answerView1,
          answerView2, answerView3, answerView4, coverPlayer, fingerImageView, group, questionLayout,
          questionTextView, quizResultView, resultImageView);
    }
    // Resolves the int ID to its full package:id/entry name so the exception text shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
