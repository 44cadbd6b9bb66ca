/*
 * Inflates the quiz result bottom layout and holds references to its ad play logo, background, two
 * marquee light images and max reward text. Construction goes inflate, then bind, then the private
 * constructor; bind checks five child IDs in order and throws on the first absent one, so no field
 * of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoQuizResultBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adPlayLogoView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView greymarqueeLightView;

  @NonNull
  public final ImageView marqueeLightView;

  @NonNull
  public final TextView maxRewardContentView;

  private VideoQuizResultBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adPlayLogoView, @NonNull ImageView bgView,
      @NonNull ImageView greymarqueeLightView, @NonNull ImageView marqueeLightView,
      @NonNull TextView maxRewardContentView) {
    this.rootView = rootView;
    this.adPlayLogoView = adPlayLogoView;
    this.bgView = bgView;
    this.greymarqueeLightView = greymarqueeLightView;
    this.marqueeLightView = marqueeLightView;
    this.maxRewardContentView = maxRewardContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuizResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuizResultBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root gets no layout params from a
    // parent; with a parent it does, though it is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.__video_quiz_result_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuizResultBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bgView and marqueeLightView were both missing, the search stops at bgView and
    // the exception names only it, since id was last set to R.id.bgView.
    missingId: {
      id = R.id.adPlayLogoView;
      ImageView adPlayLogoView = ViewBindings.findChildViewById(rootView, id);
      if (adPlayLogoView == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // greymarqueeLightView and marqueeLightView are separate IDs and both required; removing
      // either from the layout makes bind throw.
      id = R.id.greymarqueeLightView;
      ImageView greymarqueeLightView = ViewBindings.findChildViewById(rootView, id);
      if (greymarqueeLightView == null) {
        break missingId;
      }

      id = R.id.marqueeLightView;
      ImageView marqueeLightView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLightView == null) {
        break missingId;
      }

      id = R.id.maxRewardContentView;
      TextView maxRewardContentView = ViewBindings.findChildViewById(rootView, id);
      if (maxRewardContentView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new VideoQuizResultBottomLayoutBinding((ConstraintLayout) rootView, adPlayLogoView,
          bgView, greymarqueeLightView, marqueeLightView, maxRewardContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
