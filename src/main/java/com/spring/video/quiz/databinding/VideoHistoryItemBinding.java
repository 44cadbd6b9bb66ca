/*
 * Holds typed references to the four text views of the video history item layout under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks up each text
 * view by id and either returns a complete holder or throws, naming the first id not found.
 * playView is a TextView here, not a button or image.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView playView;

  @NonNull
  public final TextView sizeTextView;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private VideoHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTextView, @NonNull TextView nameTextView,
      @NonNull TextView playView, @NonNull TextView sizeTextView) {
    this.rootView = rootView;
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
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; the root is added below only
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.__video_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the exception code, with id set to the view that failed. Lookups
    // run in field order, so a layout missing both nameTextView and sizeTextView reports
    // nameTextView.
    missingId: {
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
      TextView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoHistoryItemBinding((ConstraintLayout) rootView, durationTextView, nameTextView,
          playView, sizeTextView);
    }
    // The message ends with the full resource name, such as "<package>:id/durationTextView" when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
