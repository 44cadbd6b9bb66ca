/*
 * Wraps the extra-reward dialog layout. inflate builds the view tree and passes its root to bind,
 * which fetches five required descendants by ID in field order. The private constructor then
 * stores them with the ConstraintLayout root. bind throws on the first absent ID, so a returned
 * binding has every field filled.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoFragmentExtraRewardHongbaoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view under R.id.adReceiveButton to be an ImageButton. Any other view type
   * fails the generic assignment with ClassCastException.
   */
  @NonNull
  public final ImageButton adReceiveButton;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView giveUpView;

  @NonNull
  public final ImageView textImageView;

  @NonNull
  public final TextView tvReward;

  private VideoFragmentExtraRewardHongbaoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton adReceiveButton, @NonNull ImageView bgView,
      @NonNull TextView giveUpView, @NonNull ImageView textImageView, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.adReceiveButton = adReceiveButton;
    this.bgView = bgView;
    this.giveUpView = giveUpView;
    this.textImageView = textImageView;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentExtraRewardHongbaoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML attributes and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentExtraRewardHongbaoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog root, not parent, is returned. A non-null parent still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.__video_fragment_extra_reward_hongbao_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentExtraRewardHongbaoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findChildViewById searches below the root and never matches the root itself. If both
      // adReceiveButton and tvReward are absent, only adReceiveButton is reported.
      id = R.id.adReceiveButton;
      ImageButton adReceiveButton = ViewBindings.findChildViewById(rootView, id);
      if (adReceiveButton == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.giveUpView;
      TextView giveUpView = ViewBindings.findChildViewById(rootView, id);
      if (giveUpView == null) {
        break missingId;
      }

      id = R.id.textImageView;
      ImageView textImageView = ViewBindings.findChildViewById(rootView, id);
      if (textImageView == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Runs only once all five lookups succeed. The cast fails if the passed root is not a
      // ConstraintLayout.
      return new VideoFragmentExtraRewardHongbaoDialogBinding((ConstraintLayout) rootView,
          adReceiveButton, bgView, giveUpView, textImageView, tvReward);
    }
    // Resolves the failing int ID into its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
