/*
 * Inflates the prize success dialog layout and exposes its countdown view, go button, plain text
 * view and withdraw description text. Both inflate overloads go through bind, which looks up the
 * four children in a fixed order and builds the binding only once all are found; getRoot returns
 * the ConstraintLayout root itself.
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

import com.spring.video.quiz.view.CountDownTimeTextView;
import com.who.video.quiz1.R;

public final class VideoPrizeSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTimeTextView countDownTimeTextView;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView withdrawDescTextView;

  private VideoPrizeSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimeTextView countDownTimeTextView, @NonNull TextView goButton,
      @NonNull TextView textView, @NonNull TextView withdrawDescTextView) {
    this.rootView = rootView;
    this.countDownTimeTextView = countDownTimeTextView;
    this.goButton = goButton;
    this.textView = textView;
    this.withdrawDescTextView = withdrawDescTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPrizeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrizeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because the manual addView below does the
    // attaching; the parent is still passed so the root gets layout params derived from it.
    View root = inflater.inflate(R.layout.__video_prize_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPrizeSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run countDownTimeTextView, goButton, textView, withdrawDescTextView; the first
    // missing one stops the search, and since id still holds its ID the message names only that
    // view, even if later ones are absent too.
    missingId: {
      id = R.id.countDownTimeTextView;
      // The result is cast to CountDownTimeTextView on assignment, so a view of another class
      // under this ID throws ClassCastException rather than reaching the null check.
      CountDownTimeTextView countDownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeTextView == null) {
        break missingId;
      }

      id = R.id.goButton;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.withdrawDescTextView;
      TextView withdrawDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDescTextView == null) {
        break missingId;
      }

      return new VideoPrizeSuccessDialogBinding((ConstraintLayout) rootView, countDownTimeTextView,
          goButton, textView, withdrawDescTextView);
    }
    // getResourceName gives the full package:type/name form, so the message reads like Missing
    // required view with ID: <package>:id/goButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
