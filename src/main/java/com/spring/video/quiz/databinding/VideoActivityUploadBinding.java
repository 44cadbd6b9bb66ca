/*
 * Binds the upload layout, whose ConstraintLayout root holds a LinearLayout topMenu, history and
 * local text views, and a ViewPager. Both inflate methods build the root and pass it to bind. bind
 * looks up the four children by ID and throws a NullPointerException naming the first one that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.who.video.quiz1.R;

public final class VideoActivityUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyTextView;

  @NonNull
  public final TextView localTextView;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final ViewPager viewPager;

  private VideoActivityUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyTextView, @NonNull TextView localTextView,
      @NonNull LinearLayout topMenu, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.historyTextView = historyTextView;
    this.localTextView = localTextView;
    this.topMenu = topMenu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the addView call below, not in the inflater; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.__video_activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run historyTextView, localTextView, topMenu, view_pager and stop at the first null;
    // id holds that view's ID when the block is left.
    missingId: {
      id = R.id.historyTextView;
      TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = R.id.localTextView;
      TextView localTextView = ViewBindings.findChildViewById(rootView, id);
      if (localTextView == null) {
        break missingId;
      }

      id = R.id.topMenu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      // Looked up by view_pager; the field it fills is viewPager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new VideoActivityUploadBinding((ConstraintLayout) rootView, historyTextView,
          localTextView, topMenu, viewPager);
    }
    // Turns the ID into its resource name so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
