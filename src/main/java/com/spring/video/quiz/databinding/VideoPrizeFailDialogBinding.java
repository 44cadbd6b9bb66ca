/*
 * Binds a dialog layout whose root ConstraintLayout holds a LinearLayout and five text views, two
 * of them used as buttons. The dialog is created through inflate, which builds the tree and then
 * calls bind, or through bind on a tree inflated elsewhere. bind resolves the six children in
 * order and either returns a binding with all of them set or throws naming the first id that is
 * absent, so dialog code can use every field without null checks.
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

import com.who.video.quiz1.R;

public final class VideoPrizeFailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView watchAdDrawButton;

  @NonNull
  public final TextView withdrawDescTextView;

  /**
   * Private, so a binding can only be built through bind, after every child has been found.
   */
  private VideoPrizeFailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goButton, @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView watchAdDrawButton,
      @NonNull TextView withdrawDescTextView) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.watchAdDrawButton = watchAdDrawButton;
    this.withdrawDescTextView = withdrawDescTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPrizeFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so its layout_ attributes
    // have no effect until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrizeFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is left to addView so that bind
    // always receives the dialog's own root.
    View root = inflater.inflate(R.layout.__video_prize_fail_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPrizeFailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the id being tried when a null
      // causes a break.
      id = R.id.goButton;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.watchAdDrawButton;
      TextView watchAdDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdDrawButton == null) {
        break missingId;
      }

      id = R.id.withdrawDescTextView;
      TextView withdrawDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDescTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new VideoPrizeFailDialogBinding((ConstraintLayout) rootView, goButton, linearLayout,
          textView, textView2, watchAdDrawButton, withdrawDescTextView);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
