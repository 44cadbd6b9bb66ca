/*
 * Binds the empty-state layout's retry text, icon and tip text to typed fields. It works either
 * from a fresh inflate or, through bind, from a view already in another tree, as
 * FragmentMadNewsBdBinding does for its empty-state block. bind throws on the first missing id, so
 * a returned object always has all three views.
 */
package cn.ixravan.mad.bdnews.databinding;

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

import com.who.video.quiz1.R;

public final class LayoutSvEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lockSvEmptyRetry;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyTip;

  private LayoutSvEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lockSvEmptyRetry, @NonNull ImageView svEmptyIcon,
      @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.lockSvEmptyRetry = lockSvEmptyRetry;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sv_empty_layout, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSvEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Checked first, so when this layout is nested in the news-list binding, a missing retry
      // text aborts that outer bind too, with this id in the message.
      id = R.id.lock_sv_empty_retry;
      TextView lockSvEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (lockSvEmptyRetry == null) {
        break missingId;
      }

      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a differently typed root throws
      // ClassCastException.
      return new LayoutSvEmptyLayoutBinding((RelativeLayout) rootView, lockSvEmptyRetry,
          svEmptyIcon, svEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
