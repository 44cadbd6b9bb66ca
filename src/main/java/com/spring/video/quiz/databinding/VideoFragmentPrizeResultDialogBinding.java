/*
 * Turns the prize-result dialog layout into a holder of typed references to its ten named child
 * views plus its RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind, and both paths end in bind. bind
 * looks up each child by id and constructs the holder only when all of them are found. If any
 * lookup fails, bind throws instead of returning a partial holder, so every public field is set
 * once an instance exists.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.progressview.ProgressView;
import com.spring.video.quiz.view.CountDownTimeTextView;
import com.who.video.quiz1.R;

public final class VideoFragmentPrizeResultDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; it is kept private and reached only through getRoot,
   * which callers use to attach or return the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cashTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CountDownTimeTextView countDownTimeTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ConstraintLayout progressContentView;

  @NonNull
  public final ProgressView quizProgressBar;

  @NonNull
  public final TextView quizProgressValueTextView;

  @NonNull
  public final ImageView resultTitleView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private VideoFragmentPrizeResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView cashTextView,
      @NonNull ImageView closeImageView, @NonNull ConstraintLayout content,
      @NonNull CountDownTimeTextView countDownTimeTextView, @NonNull TextView descTextView,
      @NonNull ConstraintLayout progressContentView, @NonNull ProgressView quizProgressBar,
      @NonNull TextView quizProgressValueTextView, @NonNull ImageView resultTitleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cashTextView = cashTextView;
    this.closeImageView = closeImageView;
    this.content = content;
    this.countDownTimeTextView = countDownTimeTextView;
    this.descTextView = descTextView;
    this.progressContentView = progressContentView;
    this.quizProgressBar = quizProgressBar;
    this.quizProgressValueTextView = quizProgressValueTextView;
    this.resultTitleView = resultTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentPrizeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentPrizeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; attaching happens separately below. When attachToParent is true, parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.__video_fragment_prize_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentPrizeResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block: each failed lookup breaks out past the return, so control reaches the
    // exception code with id still holding the id being looked up. Lookups run in field order, so
    // only the first absent view is reported; for example, if ad_container exists but cashTextView
    // does not, the message names cashTextView.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view matches.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cashTextView;
      TextView cashTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countDownTimeTextView;
      CountDownTimeTextView countDownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.progressContentView;
      ConstraintLayout progressContentView = ViewBindings.findChildViewById(rootView, id);
      if (progressContentView == null) {
        break missingId;
      }

      id = R.id.quizProgressBar;
      ProgressView quizProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressBar == null) {
        break missingId;
      }

      id = R.id.quizProgressValueTextView;
      TextView quizProgressValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressValueTextView == null) {
        break missingId;
      }

      id = R.id.resultTitleView;
      ImageView resultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new VideoFragmentPrizeResultDialogBinding((RelativeLayout) rootView, adContainer,
          cashTextView, closeImageView, content, countDownTimeTextView, descTextView,
          progressContentView, quizProgressBar, quizProgressValueTextView, resultTitleView);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/cashTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
