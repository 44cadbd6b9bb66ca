/*
 * Binds the news tab screen's views to typed final fields. inflate builds the tree from the layout
 * resource and hands its root to bind, which finds the ad container, tab strip, pager, inner
 * linear layout and status-bar holder by id. bind either returns an object holding all five or
 * throws on the first missing one, so callers can use every field without null checks.
 */
package cn.ixravan.mad.bdnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.ixravan.mad.base.widget.StatusBarHolder;

import com.google.android.material.tabs.TabLayout;
import com.who.video.quiz1.R;

public final class FragmentNewsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final TabLayout newsTablayout;

  @NonNull
  public final ViewPager newsViewpager;

  @NonNull
  public final LinearLayout relRootNews;

  @NonNull
  public final StatusBarHolder statusBar;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private FragmentNewsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull TabLayout newsTablayout,
      @NonNull ViewPager newsViewpager, @NonNull LinearLayout relRootNews,
      @NonNull StatusBarHolder statusBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.newsTablayout = newsTablayout;
    this.newsViewpager = newsViewpager;
    this.relRootNews = relRootNews;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so whoever adds it later
    // must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets the inflater build matching layout params without
    // adding the view; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; if ad_container and status_bar were both absent, the id left
      // in place is ad_container, so the message names only that one.
      id = R.id.ad_container;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.news_tablayout;
      TabLayout newsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTablayout == null) {
        break missingId;
      }

      id = R.id.news_viewpager;
      ViewPager newsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewpager == null) {
        break missingId;
      }

      id = R.id.rel_root_news;
      LinearLayout relRootNews = ViewBindings.findChildViewById(rootView, id);
      if (relRootNews == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHolder statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentNewsTabBinding((ConstraintLayout) rootView, adContainer, newsTablayout,
          newsViewpager, relRootNews, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
