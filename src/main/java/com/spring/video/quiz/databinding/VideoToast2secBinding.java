/*
 * Inflates the toast layout whose only bound child is a RadiusTextView, and returns a binding over
 * the ConstraintLayout root and that view. Both inflate overloads delegate to bind, which throws
 * if the child is absent.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.adsdk.widget.RadiusTextView;
import com.who.video.quiz1.R;

public final class VideoToast2secBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView centerTextView;

  private VideoToast2secBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView centerTextView) {
    this.rootView = rootView;
    this.centerTextView = centerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoToast2secBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoToast2secBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater never attaches; addView below does that
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.__video_toast_2sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoToast2secBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.centerTextView when the break is taken, so the
    // message always names that view.
    missingId: {
      id = R.id.centerTextView;
      RadiusTextView centerTextView = ViewBindings.findChildViewById(rootView, id);
      if (centerTextView == null) {
        break missingId;
      }

      return new VideoToast2secBinding((ConstraintLayout) rootView, centerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
