/*
 * LiveData observer that copies each PagingModel's next page and end-of-list flag into the pager
 * of the view's LceDelegate.
 */
package com.ixnovik.vm_action.lce;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.paging.EmptyPager;
import app.paging.Pager;

public final class PagingModelObserver implements Observer {
  public final LceView lceView;

  @Override
  public final void onChanged(Object value) {
    LceView lceView = this.lceView;
    PagingModel pagingModel = (PagingModel) value;
    Intrinsics.checkNotNullParameter(lceView, "$lceView");
    Pager page = lceView.getLceDelegate().getPage();
    // Any pager other than EmptyPager throws, so this observer fits only screens whose delegate
    // returns one.
    if (!(page instanceof EmptyPager)) {
      throw new IllegalArgumentException("can not update pagingModel because iPage is not a NotFixedSizePage");
    }
    EmptyPager emptyPager = (EmptyPager) page;
    // The next page number is stored in the pager's size field, and isLoadMoreEnd in endReached.
    emptyPager.size = pagingModel.getNextPage();
    emptyPager.endReached = pagingModel.isLoadMoreEnd();
  }

  public PagingModelObserver(LceView lceView) {
    this.lceView = lceView;
  }
}
