/*
 * Binds the daily prize bottom dialog layout, holding a close button, a text view, an inner
 * ConstraintLayout, a title image, a MarqueeView and a RecyclerView. inflate creates the tree and
 * delegates to bind, which looks up all six children in order and constructs the binding only when
 * every one is found; otherwise it throws naming the first absent id. Callers then read the public
 * final fields directly, and the binding holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gongwen.marqueen.MarqueeView;
import com.who.video.quiz1.R;

public final class VideoDialogDayPrizeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView dayTitleView;

  @NonNull
  public final MarqueeView prizeMarqueeView;

  @NonNull
  public final RecyclerView prizeRecyclerView;

  private VideoDialogDayPrizeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeView, @NonNull TextView contentTextView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView dayTitleView,
      @NonNull MarqueeView prizeMarqueeView, @NonNull RecyclerView prizeRecyclerView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.dayTitleView = dayTitleView;
    this.prizeMarqueeView = prizeMarqueeView;
    this.prizeRecyclerView = prizeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogDayPrizeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogDayPrizeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; attachment is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.__video_dialog_day_prize_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogDayPrizeBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in constructor-argument order, and the first null exits the block with id
    // still holding that view's resource id. If only prizeRecyclerView is absent, the five earlier
    // lookups succeed and the message names prizeRecyclerView.
    missingId: {
      id = R.id.closeView;
      ImageButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // contentView is a nested ConstraintLayout distinct from the root, found by id under
      // rootView.
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dayTitleView;
      ImageView dayTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleView == null) {
        break missingId;
      }

      id = R.id.prizeMarqueeView;
      // The lookup is typed by its assignment target, so a view with this id but of another type
      // fails with ClassCastException rather than the missing-view message.
      MarqueeView prizeMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (prizeMarqueeView == null) {
        break missingId;
      }

      id = R.id.prizeRecyclerView;
      RecyclerView prizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prizeRecyclerView == null) {
        break missingId;
      }

      return new VideoDialogDayPrizeBottomBinding((ConstraintLayout) rootView, closeView,
          contentTextView, contentView, dayTitleView, prizeMarqueeView, prizeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
