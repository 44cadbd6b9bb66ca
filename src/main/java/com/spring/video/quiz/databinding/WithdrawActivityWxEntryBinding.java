/*
 * Inflates the withdraw wx entry layout and wraps its ConstraintLayout root; no child views are
 * bound, so the binding holds only the root.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.who.video.quiz1.R;

public final class WithdrawActivityWxEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WithdrawActivityWxEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.__withdraw_activity_wx_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawActivityWxEntryBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; the checks are this explicit null test,
    // which runs because @NonNull is not enforced at runtime, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WithdrawActivityWxEntryBinding((ConstraintLayout) rootView);
  }
}
