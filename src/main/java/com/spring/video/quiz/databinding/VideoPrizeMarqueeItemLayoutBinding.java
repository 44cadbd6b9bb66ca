/*
 * Inflates the prize marquee item layout and keeps typed references to its head image and prize
 * text. Both inflate overloads end in bind, which resolves every child before the private
 * constructor runs, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoPrizeMarqueeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userHeadImageView;

  @NonNull
  public final TextView userPrizeTextView;

  private VideoPrizeMarqueeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userHeadImageView, @NonNull TextView userPrizeTextView) {
    this.rootView = rootView;
    this.userHeadImageView = userHeadImageView;
    this.userPrizeTextView = userPrizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPrizeMarqueeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrizeMarqueeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; the view is added below
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.__video_prize_marquee_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPrizeMarqueeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so if the image is found but the text is not, the break leads to
    // an exception naming userPrizeTextView.
    missingId: {
      id = R.id.userHeadImageView;
      ImageView userHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImageView == null) {
        break missingId;
      }

      id = R.id.userPrizeTextView;
      TextView userPrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPrizeTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new VideoPrizeMarqueeItemLayoutBinding((LinearLayout) rootView, userHeadImageView,
          userPrizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
