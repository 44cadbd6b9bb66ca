/*
 * Inflates the task reward dialog layout and binds nine views: an ad container FrameLayout, a
 * nested ConstraintLayout named content, close and icon images, a CoinAnimaView and four text
 * views. The inflate overloads build the view tree and pass it to bind, which resolves each child
 * by ID in declaration order and constructs the binding only when all nine are present; callers
 * then reach the views through the public final fields and the root through getRoot.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.spring.video.quiz.view.CoinAnimaView;
import com.who.video.quiz1.R;

public final class VideoTaskRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView benefitPercentTextView;

  @NonNull
  public final CoinAnimaView coinAnimaView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yesNumberQuizTextView;

  private VideoTaskRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView benefitPercentTextView,
      @NonNull CoinAnimaView coinAnimaView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvReward,
      @NonNull TextView tvTitle, @NonNull TextView yesNumberQuizTextView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.benefitPercentTextView = benefitPercentTextView;
    this.coinAnimaView = coinAnimaView;
    this.content = content;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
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
  public static VideoTaskRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTaskRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives one path for both cases; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.__video_task_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTaskRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on failure id identifies exactly the view that
    // was not found and the error path needs no per-view message.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.benefitPercentTextView;
      TextView benefitPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitPercentTextView == null) {
        break missingId;
      }

      id = R.id.coinAnimaView;
      // The found view is cast to CoinAnimaView on assignment, so a view of another class under
      // this ID throws ClassCastException rather than reaching the null check.
      CoinAnimaView coinAnimaView = ViewBindings.findChildViewById(rootView, id);
      if (coinAnimaView == null) {
        break missingId;
      }

      // content is a child ConstraintLayout distinct from rootView; findChildViewById searches
      // only the root's descendants, so the root's own ID cannot satisfy this lookup.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new VideoTaskRewardDialogBinding((ConstraintLayout) rootView, adContainer,
          benefitPercentTextView, coinAnimaView, content, ivClose, ivIcon, tvReward, tvTitle,
          yesNumberQuizTextView);
    }
    // For a layout lacking ivClose, the lookups of adContainer through content succeed, id becomes
    // R.id.ivClose, that lookup returns null, and this line turns the ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
