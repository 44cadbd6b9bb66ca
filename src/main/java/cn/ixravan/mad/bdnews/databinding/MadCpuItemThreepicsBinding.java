/*
 * Binds a three-picture list item. bind finds the bottom info row and the download panel, wraps
 * each in its own binding through that class's bind, then finds three images and a text view. Any
 * failed lookup, in this class or inside a nested bind, ends the call with an exception, so a
 * returned object holds every view. The nested bindings reach the row's and panel's children
 * through fields such as bottomInfoContainer.bottomFirstText.
 */
package cn.ixravan.mad.bdnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.who.video.quiz1.R;

public final class MadCpuItemThreepicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MadCpuItemComboxBinding bottomInfoContainer;

  @NonNull
  public final MadCpuItemDownloadBinding downloadContainer;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, with both nested bindings already complete.
   */
  private MadCpuItemThreepicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MadCpuItemComboxBinding bottomInfoContainer,
      @NonNull MadCpuItemDownloadBinding downloadContainer, @NonNull ImageView imageLeft,
      @NonNull ImageView imageMid, @NonNull ImageView imageRight, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.downloadContainer = downloadContainer;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MadCpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MadCpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching is done below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.mad_cpu_item_threepics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MadCpuItemThreepicsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_info_container;
      View bottomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }
      // The nested bind checks the row's own five children and casts the found view to
      // LinearLayout, so a failure there throws before download_container or any image is sought.
      MadCpuItemComboxBinding binding_bottomInfoContainer = MadCpuItemComboxBinding.bind(bottomInfoContainer);

      id = R.id.download_container;
      View downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }
      // Likewise, the panel's eight children are checked and the found view must be a
      // ConstraintLayout, or ClassCastException is thrown.
      MadCpuItemDownloadBinding binding_downloadContainer = MadCpuItemDownloadBinding.bind(downloadContainer);

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ImageView imageMid = ViewBindings.findChildViewById(rootView, id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MadCpuItemThreepicsBinding((ConstraintLayout) rootView,
          binding_bottomInfoContainer, binding_downloadContainer, imageLeft, imageMid, imageRight,
          textView);
    }
    // Example: if image_mid is absent while everything before it is present, id still holds
    // image_mid here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
