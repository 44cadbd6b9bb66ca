/*
 * Stateful list-screen contract that adds paging settings and factories for the load-more
 * controller, pager and RecyclerView parts. It also exposes the adapter data setter and the
 * screen's LceDelegate.
 */
package com.ixnovik.vm_action.lce;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.sheet.SheetController;

import app.paging.Pager;

import com.ixnovik.vm_action.stateful.StatefulView;

public interface LceView<M> extends StatefulView {

    int pageStart();

    int pageSize();

    boolean enableLoadMore();

    SheetController onCreateILoadMore();

    Pager<M> onCreateIPage();

    boolean goneLoadMoreView();

    void onLoadMoreRequest();

    void setAdapterData(List<? extends M> it);

    RecyclerView.Adapter<?> onCreateAdapter();

    RecyclerView.LayoutManager onCreateLayoutManager(Context context);

    RecyclerView.ItemDecoration onCreateItemDecoration(Context context);

    RecyclerView requireRecyclerView();

    /**
     * PagingModelObserver reaches the pager through this delegate.
     */
    LceDelegate<M> getLceDelegate();
}
