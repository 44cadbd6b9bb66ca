/*
 * Binds one upload-list row's root ConstraintLayout to its checkbox image, play image and three
 * text views for name, duration and size. inflate creates the row and passes it to bind, or
 * callers hand bind an already inflated row, as adapters do when reusing views. bind checks the
 * five children in declaration order and either returns a binding whose fields are all non-null or
 * throws naming the first missing id.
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

/**
 * Binding for an upload video list item.
 */
public final class VideoItemUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final TextView sizeTextView;

  /**
   * Reachable only from bind, which checks each of the five views for null before calling it.
   */
  private VideoItemUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView durationTextView,
      @NonNull TextView nameTextView, @NonNull ImageView playView,
      @NonNull TextView sizeTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.durationTextView = durationTextView;
    this.nameTextView = nameTextView;
    this.playView = playView;
    this.sizeTextView = sizeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The row is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the row itself. Attachment, if requested, happens
    // through addView so that the row, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.__video_item_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemUploadVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before every lookup is what lets the code after the block report exactly which
      // view was absent.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.playView;
      ImageView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      // A root of another view class fails this cast with ClassCastException, not the missing-view
      // exception.
      return new VideoItemUploadVideoBinding((ConstraintLayout) rootView, checkbox,
          durationTextView, nameTextView, playView, sizeTextView);
    }
    // Reached only through a break, and the name comes from the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
