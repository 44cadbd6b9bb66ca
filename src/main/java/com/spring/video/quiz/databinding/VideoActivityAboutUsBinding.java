/*
 * Binds the about-us layout: a RelativeLayout root holding a content text, a logo image, name,
 * test-info and version texts, and a StatusBarHolder. Both inflate methods create the root and
 * pass it to bind, which finds the six children by ID and builds the holder only when all of them
 * are present.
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

import com.solroto.widget.StatusBarHolder;
import com.who.video.quiz1.R;

public final class VideoActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView testInfoTextView;

  @NonNull
  public final TextView versionTextView;

  private VideoActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentView, @NonNull ImageView logoImageView,
      @NonNull TextView nameTextView, @NonNull StatusBarHolder statusBarHolder,
      @NonNull TextView testInfoTextView, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
    this.statusBarHolder = statusBarHolder;
    this.testInfoTextView = testInfoTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so the inflated view is
    // always the layout's own root; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.__video_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before every lookup, so a break leaves it holding the absent view's ID;
    // contentView is checked first and versionTextView last, and the first gap ends the search.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.testInfoTextView;
      TextView testInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (testInfoTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException if bind is handed some other root
      // type.
      return new VideoActivityAboutUsBinding((RelativeLayout) rootView, contentView, logoImageView,
          nameTextView, statusBarHolder, testInfoTextView, versionTextView);
    }
    // Turns the ID into its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
