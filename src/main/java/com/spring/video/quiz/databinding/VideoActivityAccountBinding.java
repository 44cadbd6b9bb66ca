/*
 * Binds the account layout, whose RelativeLayout root holds a check box, a clear-account
 * LinearLayout, and name and version texts. inflate builds the root and passes it to bind. bind
 * finds the four children by ID and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class VideoActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout clearAccountLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView versionTextView;

  private VideoActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout clearAccountLayout,
      @NonNull TextView nameTextView, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clearAccountLayout = clearAccountLayout;
    this.nameTextView = nameTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent afterwards only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.__video_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null in the order checkbox, clearAccountLayout, nameTextView,
    // versionTextView; id keeps that view's ID for the message below.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clearAccountLayout;
      LinearLayout clearAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearAccountLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // All four children have been found at this point; the root cast throws a ClassCastException
      // if the root is not a RelativeLayout.
      return new VideoActivityAccountBinding((RelativeLayout) rootView, checkbox, clearAccountLayout,
          nameTextView, versionTextView);
    }
    // Builds the error from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
