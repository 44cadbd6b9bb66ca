/*
 * Binds a ConstraintLayout root and its twelve required child views into one object whose public
 * final fields give typed access to each of them. Callers either use inflate, which builds the
 * view tree from the layout and then passes it to bind, or call bind on a tree that was inflated
 * elsewhere. bind looks up every child id in a fixed order. It either returns a fully populated
 * instance or throws an exception naming the first id it could not find, so a returned instance
 * never holds a null field. The constructor is private, so these static methods are the only way
 * to get an instance, and it keeps no state beyond these view references.
 */
package com.spring.video.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solroto.widget.StatusBarHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.video.quiz.view.NetWorkErrorView;
import com.spring.video.quiz.view.QuizSuccessDialogView;
import com.who.video.quiz1.R;

public final class VideoFragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout dayProgressContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView loadMoreErrorView;

  @NonNull
  public final NetWorkErrorView netWorkErrorView;

  @NonNull
  public final FrameLayout quizProgressContainer;

  @NonNull
  public final QuizSuccessDialogView quizSuccessView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusBarHolder statusBar;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final FrameLayout withdrawContainer;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling this.
   */
  private VideoFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout dayProgressContainer,
      @NonNull Guideline guideLine, @NonNull TextView loadMoreErrorView,
      @NonNull NetWorkErrorView netWorkErrorView, @NonNull FrameLayout quizProgressContainer,
      @NonNull QuizSuccessDialogView quizSuccessView, @NonNull ImageView shareView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StatusBarHolder statusBar,
      @NonNull ViewPager2 viewPager2, @NonNull FrameLayout withdrawContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dayProgressContainer = dayProgressContainer;
    this.guideLine = guideLine;
    this.loadMoreErrorView = loadMoreErrorView;
    this.netWorkErrorView = netWorkErrorView;
    this.quizProgressContainer = quizProgressContainer;
    this.quizSuccessView = quizSuccessView;
    this.shareView = shareView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.viewPager2 = viewPager2;
    this.withdrawContainer = withdrawContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached, so the
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static VideoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // attach is always false here. The real attach step is the explicit addView below, so the flag
    // takes effect in one place.
    View root = inflater.inflate(R.layout.__video_fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and callers holding an already inflated view go through this one method,
    // so all of them get the same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static VideoFragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first missing view, so later ids are never
    // searched. For example, with ad_container present and day_progress_container absent, id keeps
    // day_progress_container's value and guideLine is never looked up.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.day_progress_container;
      FrameLayout dayProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayProgressContainer == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.loadMoreErrorView;
      TextView loadMoreErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreErrorView == null) {
        break missingId;
      }

      id = R.id.netWorkErrorView;
      NetWorkErrorView netWorkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netWorkErrorView == null) {
        break missingId;
      }

      id = R.id.quiz_progress_container;
      FrameLayout quizProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressContainer == null) {
        break missingId;
      }

      id = R.id.quizSuccessView;
      QuizSuccessDialogView quizSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (quizSuccessView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHolder statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.withdraw_container;
      FrameLayout withdrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawContainer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after all twelve children were found.
      return new VideoFragmentHomeBinding((ConstraintLayout) rootView, adContainer,
          dayProgressContainer, guideLine, loadMoreErrorView, netWorkErrorView,
          quizProgressContainer, quizSuccessView, shareView, smartRefreshLayout, statusBar,
          viewPager2, withdrawContainer);
    }
    // Reached only through a break. getResourceName returns package:type/entry, so in the example
    // above the message ends in "id/day_progress_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return contract, so callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
