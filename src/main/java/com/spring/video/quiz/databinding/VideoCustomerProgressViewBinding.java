/*
 * Binds the custom progress view layout: a logo image, a ProgressBar and a background image under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves all three
 * children before constructing the binding, so it never returns a half-filled binding.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoCustomerProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressBgView;

  private VideoCustomerProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoView, @NonNull ProgressBar progressBar,
      @NonNull ImageView progressBgView) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.progressBar = progressBar;
    this.progressBgView = progressBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomerProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomerProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView below runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.__video_customer_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustomerProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order logoView, progress_bar, progressBgView fixes which id is reported. With
    // progress_bar and progressBgView both absent, logoView resolves, id is left at
    // R.id.progress_bar, and the exception names that id.
    missingId: {
      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The resource id is progress_bar while the field is progressBar, so renaming either side
      // must keep this lookup in step.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBgView;
      ImageView progressBgView = ViewBindings.findChildViewById(rootView, id);
      if (progressBgView == null) {
        break missingId;
      }

      return new VideoCustomerProgressViewBinding((ConstraintLayout) rootView, logoView,
          progressBar, progressBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
