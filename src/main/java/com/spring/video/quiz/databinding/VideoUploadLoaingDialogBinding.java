/*
 * Inflates the upload loading dialog layout and binds six children under a RelativeLayout root:
 * cancel, count, progress and title text views, a CircleProgress bar and a success image. Both
 * inflate overloads produce the view tree and hand it to bind, which resolves children one by one
 * and constructs the binding only when every lookup succeeds, so callers can use all six fields
 * without null checks.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.widget.CircleProgress;
import com.who.video.quiz1.R;

public final class VideoUploadLoaingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CircleProgress uploadProgressBar;

  @NonNull
  public final ImageView uploadSuccessImageView;

  private VideoUploadLoaingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView countView,
      @NonNull TextView progressView, @NonNull TextView titleView,
      @NonNull CircleProgress uploadProgressBar, @NonNull ImageView uploadSuccessImageView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.countView = countView;
    this.progressView = progressView;
    this.titleView = titleView;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadSuccessImageView = uploadSuccessImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadLoaingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUploadLoaingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root is built without parent
    // layout params and is left unattached.
    View root = inflater.inflate(R.layout.__video_upload_loaing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUploadLoaingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, a layout with cancelTextView, countView and
    // progressView but no titleView passes three checks, sets id to R.id.titleView, and breaks out
    // with that ID.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.progressView;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      // The assignment casts to CircleProgress, so a different view class under this ID throws
      // ClassCastException instead of reaching the null check.
      CircleProgress uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.uploadSuccessImageView;
      ImageView uploadSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since it is cast here and returned as such from
      // getRoot.
      return new VideoUploadLoaingDialogBinding((RelativeLayout) rootView, cancelTextView,
          countView, progressView, titleView, uploadProgressBar, uploadSuccessImageView);
    }
    // Reached only through a break, when id holds the ID that failed; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
