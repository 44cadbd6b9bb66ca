/*
 * Binds a ConstraintLayout root and fifteen required child views into public final fields, one per
 * view. inflate builds the tree and delegates to bind, which searches each id in a fixed order.
 * bind either returns an instance with every field set or throws, naming the first id it could not
 * find. The field addView is a child ImageView. It has nothing to do with ViewGroup.addView, which
 * inflate calls on the parent.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solroto.widget.StatusBarHolder;
import com.who.video.quiz1.R;

public final class VideoFragmentMineBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it holds the same view object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reading binding.addView gives this ImageView field, while the parent.addView call in inflate
   * is the ViewGroup method; the two share only the name.
   */
  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView bottomTextView;

  /**
   * Looked up by the status_bar id, the same id the home binding's bind requires, so both layouts
   * must declare a StatusBarHolder under it.
   */
  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBarView;

  @NonNull
  public final LinearLayout userAboutUsSettingLayout;

  @NonNull
  public final LinearLayout userAccountLayout;

  @NonNull
  public final ImageView userHeadImageView;

  @NonNull
  public final LinearLayout userLogOutLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final LinearLayout userPrivacyLayout;

  @NonNull
  public final LinearLayout userPrivacySettingLayout;

  @NonNull
  public final LinearLayout userProteclLayout;

  @NonNull
  public final LinearLayout userRecommendLayout;

  /**
   * Private; the arguments arrive in the order bind found them, and each has already passed its
   * null check.
   */
  private VideoFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addView,
      @NonNull ImageView backView, @NonNull TextView bottomTextView,
      @NonNull StatusBarHolder statusBar, @NonNull TextView title,
      @NonNull LinearLayout toolBarView, @NonNull LinearLayout userAboutUsSettingLayout,
      @NonNull LinearLayout userAccountLayout, @NonNull ImageView userHeadImageView,
      @NonNull LinearLayout userLogOutLayout, @NonNull TextView userNameTextView,
      @NonNull LinearLayout userPrivacyLayout, @NonNull LinearLayout userPrivacySettingLayout,
      @NonNull LinearLayout userProteclLayout, @NonNull LinearLayout userRecommendLayout) {
    this.rootView = rootView;
    this.addView = addView;
    this.backView = backView;
    this.bottomTextView = bottomTextView;
    this.statusBar = statusBar;
    this.title = title;
    this.toolBarView = toolBarView;
    this.userAboutUsSettingLayout = userAboutUsSettingLayout;
    this.userAccountLayout = userAccountLayout;
    this.userHeadImageView = userHeadImageView;
    this.userLogOutLayout = userLogOutLayout;
    this.userNameTextView = userNameTextView;
    this.userPrivacyLayout = userPrivacyLayout;
    this.userPrivacySettingLayout = userPrivacySettingLayout;
    this.userProteclLayout = userProteclLayout;
    this.userRecommendLayout = userRecommendLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the root's layout params. Attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.__video_fragment_mine, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers that
    // pass true must also pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending both inflate paths through bind means inflated and externally supplied trees pass
    // the same fifteen checks.
    return bind(root);
  }

  @NonNull
  public static VideoFragmentMineBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Fifteen lookups run in field order and stop at the first miss. For example, if only
    // userRecommendLayout is absent, all fourteen earlier lookups succeed and id still holds
    // userRecommendLayout's value when the break jumps out.
    missingId: {
      id = R.id.addView;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHolder statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      LinearLayout toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.userAboutUsSettingLayout;
      LinearLayout userAboutUsSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAboutUsSettingLayout == null) {
        break missingId;
      }

      id = R.id.userAccountLayout;
      LinearLayout userAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAccountLayout == null) {
        break missingId;
      }

      id = R.id.userHeadImageView;
      ImageView userHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImageView == null) {
        break missingId;
      }

      id = R.id.userLogOutLayout;
      LinearLayout userLogOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLogOutLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userPrivacyLayout;
      LinearLayout userPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.userPrivacySettingLayout;
      LinearLayout userPrivacySettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacySettingLayout == null) {
        break missingId;
      }

      id = R.id.userProteclLayout;
      LinearLayout userProteclLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProteclLayout == null) {
        break missingId;
      }

      id = R.id.userRecommendLayout;
      LinearLayout userRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new VideoFragmentMineBinding((ConstraintLayout) rootView, addView, backView,
          bottomTextView, statusBar, title, toolBarView, userAboutUsSettingLayout,
          userAccountLayout, userHeadImageView, userLogOutLayout, userNameTextView,
          userPrivacyLayout, userPrivacySettingLayout, userProteclLayout, userRecommendLayout);
    }
    // getResourceName returns package:type/entry, so in the example above the message ends in
    // "id/userRecommendLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, and since this throws rather than
    // returning, no partly bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
