/*
 * Binds the privacy layout, whose LinearLayout root holds a device text, two RelativeLayout rows,
 * a StatusBarHolder and a storage-status text. The inflate methods build the root and pass it to
 * bind. bind finds all five children by ID and returns a holder only if every one exists;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.widget.StatusBarHolder;
import com.who.video.quiz1.R;

public final class VideoActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceTextView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView storageStatusTextView;

  private VideoActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceTextView, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull StatusBarHolder statusBarHolder,
      @NonNull TextView storageStatusTextView) {
    this.rootView = rootView;
    this.deviceTextView = deviceTextView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.statusBarHolder = statusBarHolder;
    this.storageStatusTextView = storageStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding always wraps the inflated root;
    // passing attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.__video_activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run deviceTextView, layout1, layout2, statusBarHolder, storageStatusTextView and stop
    // at the first null, with id holding that view's ID; if layout2 and the status bar holder are
    // both absent, the error names layout2.
    missingId: {
      id = R.id.deviceTextView;
      TextView deviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceTextView == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.storageStatusTextView;
      TextView storageStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (storageStatusTextView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new VideoActivityPrivacyBinding((LinearLayout) rootView, deviceTextView, layout1,
          layout2, statusBarHolder, storageStatusTextView);
    }
    // Turns the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
