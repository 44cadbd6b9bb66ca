/*
 * Holds typed references to the upload screen's bottom LinearLayout, two text views and a
 * RecyclerView under a ConstraintLayout root. inflate builds the layout, then defers to bind. bind
 * looks each child up by id in a fixed order and either returns a fully populated holder or
 * throws, naming the first id it could not find.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoFragmentUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView clickPremissionView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView uploadRecyclerView;

  /**
   * Reachable only from bind, which calls it after all four lookups return non-null views.
   */
  private VideoFragmentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView clickPremissionView,
      @NonNull TextView nextButton, @NonNull RecyclerView uploadRecyclerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clickPremissionView = clickPremissionView;
    this.nextButton = nextButton;
    this.uploadRecyclerView = uploadRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.__video_fragment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the exception code. Because id is assigned
    // before each lookup, it always names the view whose lookup failed.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clickPremissionView;
      TextView clickPremissionView = ViewBindings.findChildViewById(rootView, id);
      if (clickPremissionView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.uploadRecyclerView;
      // This class sets no adapter or layout manager on the RecyclerView; the caller must
      // configure it.
      RecyclerView uploadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new VideoFragmentUploadBinding((ConstraintLayout) rootView, bottomView,
          clickPremissionView, nextButton, uploadRecyclerView);
    }
    // The resource name in the message comes from the id of the last attempted lookup, so the
    // message names the first absent view in bind's order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
