/*
 * Wraps the withdraw-success dialog layout, whose root is a RelativeLayout. inflate creates the
 * view tree and bind fetches fourteen descendants by ID before the private constructor stores them
 * in final fields. The lookups run in field order and stop at the first absent view, so a returned
 * binding always has every field set. Callers work with the countdown, progress, cash and button
 * views directly through these fields. Nothing here changes after bind returns.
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

public final class VideoFragemntWithdrawSuccessDialogBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, this root is a RelativeLayout. bind's cast is what
   * enforces that.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from the layout ID. bind looks it up as R.id.ad_container, so a search
   * for adContainer in the layout XML finds nothing.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cashTextView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * R.id.content is also looked up by VideoDialogRewardSuccessBinding. Each bind searches only
   * under its own root, so the shared ID does not mix the two layouts.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CountDownTimeTextView countDownTimeTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView nextWithDrawTextView;

  @NonNull
  public final ConstraintLayout progressContentView;

  /**
   * A ProgressView from the progressview library. bind requires the view under
   * R.id.quizProgressBar to be this type.
   */
  @NonNull
  public final ProgressView quizProgressBar;

  @NonNull
  public final TextView quizProgressValueTextView;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final TextView withDrawCashTextView;

  @NonNull
  public final TextView withDrawCashUnitTextView;

  private VideoFragemntWithdrawSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView cashTextView,
      @NonNull ImageView closeImageView, @NonNull ConstraintLayout content,
      @NonNull CountDownTimeTextView countDownTimeTextView, @NonNull TextView descTextView,
      @NonNull TextView goButton, @NonNull TextView nextWithDrawTextView,
      @NonNull ConstraintLayout progressContentView, @NonNull ProgressView quizProgressBar,
      @NonNull TextView quizProgressValueTextView, @NonNull TextView topTitleView,
      @NonNull TextView withDrawCashTextView, @NonNull TextView withDrawCashUnitTextView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cashTextView = cashTextView;
    this.closeImageView = closeImageView;
    this.content = content;
    this.countDownTimeTextView = countDownTimeTextView;
    this.descTextView = descTextView;
    this.goButton = goButton;
    this.nextWithDrawTextView = nextWithDrawTextView;
    this.progressContentView = progressContentView;
    this.quizProgressBar = quizProgressBar;
    this.quizProgressValueTextView = quizProgressValueTextView;
    this.topTitleView = topTitleView;
    this.withDrawCashTextView = withDrawCashTextView;
    this.withDrawCashUnitTextView = withDrawCashUnitTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragemntWithdrawSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragemntWithdrawSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the dialog root as the return value. A non-null
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.__video_fragemnt_withdraw_success_dialog, parent, false);
    if (attachToParent) {
      // parent is used without a null check here, so it must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragemntWithdrawSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The ID's resource name is ad_container, which is also the name the exception would show if
      // this view were the first one missing.
      id = R.id.ad_container;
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
      // If the view under this ID is not a CountDownTimeTextView, the generic assignment throws
      // ClassCastException rather than reaching the break.
      CountDownTimeTextView countDownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // Fourteen checks run in sequence. A layout lacking both goButton, the seventh, and
      // topTitleView, the twelfth, reports only goButton.
      id = R.id.goButton;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.nextWithDrawTextView;
      TextView nextWithDrawTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextWithDrawTextView == null) {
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

      id = R.id.topTitleView;
      TextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.withDrawCashTextView;
      TextView withDrawCashTextView = ViewBindings.findChildViewById(rootView, id);
      if (withDrawCashTextView == null) {
        break missingId;
      }

      id = R.id.withDrawCashUnitTextView;
      TextView withDrawCashUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (withDrawCashUnitTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast requires the passed root to be a
      // RelativeLayout.
      return new VideoFragemntWithdrawSuccessDialogBinding((RelativeLayout) rootView, adContainer,
          cashTextView, closeImageView, content, countDownTimeTextView, descTextView, goButton,
          nextWithDrawTextView, progressContentView, quizProgressBar, quizProgressValueTextView,
          topTitleView, withDrawCashTextView, withDrawCashUnitTextView);
    }
    // Converts the int ID to its package:id/entry name for the exception text. If getResourceName
    // cannot resolve the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
