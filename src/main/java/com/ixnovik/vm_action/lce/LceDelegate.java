/*
 * Contract for a list screen's delegate. It builds the RecyclerView parts, gives paging settings
 * and the current pager, and reacts to refresh pulls, error-view clicks and load results. Each
 * result call passes the RefreshView to update.
 */
package com.ixnovik.vm_action.lce;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.vm_action.loadable.LoadRequest;
import com.ixnovik.vm_action.loadable.LoadResult;

import java.util.List;

import app.paging.Pager;

import app.swiperefresh.RefreshView;

public interface LceDelegate<M> {

    void onRefreshViewPulled();

    void onErrorViewClicked();

    void onLoadError(Throwable throwable, LoadRequest request, RefreshView callback);

    void onLoadSuccess(LoadResult<List<M>> pagingModel, RefreshView callback);

    void bindRefreshView(RefreshView view);

    void initView(Context context);

    RecyclerView.Adapter<?> createAdapter();

    RecyclerView.LayoutManager onCreateLayoutManager(Context context);

    RecyclerView.ItemDecoration onCreateItemDecoration(Context context);

    int pageStart();

    int pageIndex();

    // 每次请求的数据量
    int pageSize();

    boolean enableLoadMore();

    boolean goneLoadMoreView();

    /**
     * PagingModelObserver reads this pager and requires it to be an EmptyPager.
     */
    Pager<M> getPage();
}
