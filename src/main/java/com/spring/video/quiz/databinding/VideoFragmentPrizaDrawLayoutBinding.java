/*
 * Binds a RelativeLayout root and seven required child views, one of them a LuckyDrawView, into
 * public final fields. inflate builds the view tree and passes it to bind. bind checks each child
 * id in a fixed order and throws an exception naming the first missing id, so a returned instance
 * has no null fields. getRoot is declared to return RelativeLayout, so callers that need the root
 * get that type without a cast.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.spring.video.quiz.view.LuckyDrawView;
import com.who.video.quiz1.R;

public final class VideoFragmentPrizaDrawLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the narrowed return type of getRoot; it holds the view object
   * that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView bottomContentView;

  @NonNull
  public final ImageButton closeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageButton goButton;

  @NonNull
  public final LuckyDrawView luckyDrawView;

  @NonNull
  public final ImageView topView;

  private VideoFragmentPrizaDrawLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgView, @NonNull TextView bottomContentView,
      @NonNull ImageButton closeView, @NonNull ConstraintLayout contentView,
      @NonNull ImageButton goButton, @NonNull LuckyDrawView luckyDrawView,
      @NonNull ImageView topView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bottomContentView = bottomContentView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.goButton = goButton;
    this.luckyDrawView = luckyDrawView;
    this.topView = topView;
  }

  /**
   * This covariant return narrows ViewBinding's View to RelativeLayout, which works because bind
   * casts the root to that type before storing it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentPrizaDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentPrizaDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is always false here; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.__video_fragment_priza_draw_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentPrizaDrawLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first miss. With bgView and bottomContentView found but closeView
    // absent, id holds closeView's value, and contentView, goButton, luckyDrawView and topView are
    // never searched.
    missingId: {
      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomContentView;
      TextView bottomContentView = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // A ConstraintLayout child inside the RelativeLayout root; it is not the root, which only
      // getRoot returns.
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.goButton;
      ImageButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.luckyDrawView;
      LuckyDrawView luckyDrawView = ViewBindings.findChildViewById(rootView, id);
      if (luckyDrawView == null) {
        break missingId;
      }

      id = R.id.topView;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout, or this cast throws ClassCastException after all
      // seven children were found.
      return new VideoFragmentPrizaDrawLayoutBinding((RelativeLayout) rootView, bgView,
          bottomContentView, closeView, contentView, goButton, luckyDrawView, topView);
    }
    // getResourceName gives package:type/entry, so in the example above the message ends in
    // "id/closeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
