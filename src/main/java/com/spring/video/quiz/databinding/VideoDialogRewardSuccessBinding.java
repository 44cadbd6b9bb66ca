/*
 * Wraps the reward-success dialog layout. It keeps ten descendant views of a ConstraintLayout root
 * in final fields and exposes the root through getRoot. Both inflate overloads build the view tree
 * and hand it to bind. bind looks each child up by ID in a fixed order and calls the private
 * constructor only when all ten are found. A layout that lacks any listed ID makes bind throw
 * instead of returning a partial binding. The fields never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.spring.video.quiz.view.CoinAnimaView;
import com.who.video.quiz1.R;

public final class VideoDialogRewardSuccessBinding implements ViewBinding {
  /**
   * The root passed to bind. Because of bind's cast, it is a ConstraintLayout by the time it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitPercentTextView;

  @NonNull
  public final TextView benefitTextView;

  @NonNull
  public final CoinAnimaView coinAnimaView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A ConstraintLayout Group. Setting its visibility also affects the views it lists in the
   * layout, which are not held by this field.
   */
  @NonNull
  public final Group successGroup;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yesNumberQuizTextView;

  private VideoDialogRewardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitPercentTextView, @NonNull TextView benefitTextView,
      @NonNull CoinAnimaView coinAnimaView, @NonNull ConstraintLayout content,
      @NonNull Guideline guideline, @NonNull ImageView ivIcon, @NonNull Group successGroup,
      @NonNull TextView tvReward, @NonNull TextView tvTitle,
      @NonNull TextView yesNumberQuizTextView) {
    this.rootView = rootView;
    this.benefitPercentTextView = benefitPercentTextView;
    this.benefitTextView = benefitTextView;
    this.coinAnimaView = coinAnimaView;
    this.content = content;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.successGroup = successGroup;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.yesNumberQuizTextView = yesNumberQuizTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated root rather than
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.__video_dialog_reward_success, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned binding rooted at the inflated view. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogRewardSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The checks run in field order. If benefitTextView and tvTitle were both absent, the block
      // would stop at benefitTextView, and only that ID would be reported.
      id = R.id.benefitPercentTextView;
      TextView benefitPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitPercentTextView == null) {
        break missingId;
      }

      id = R.id.benefitTextView;
      TextView benefitTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitTextView == null) {
        break missingId;
      }

      id = R.id.coinAnimaView;
      // findChildViewById returns its generic type. If the view found under this ID is not a
      // CoinAnimaView, the assignment throws ClassCastException instead of breaking out.
      CoinAnimaView coinAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (coinAnimaView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.successGroup;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yesNumberQuizTextView;
      TextView yesNumberQuizTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesNumberQuizTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the passed root itself to be
      // a ConstraintLayout.
      return new VideoDialogRewardSuccessBinding((ConstraintLayout) rootView, benefitPercentTextView,
          benefitTextView, coinAnimaView, content, guideline, ivIcon, successGroup, tvReward,
          tvTitle, yesNumberQuizTextView);
    }
    // Turns the int ID into its full resource name, of the form package:id/entry. For example, it
    // ends in id/tvReward when tvReward was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
