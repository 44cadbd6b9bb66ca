/*
 * Pager that stores each loaded page in a SparseArray keyed by page number. It flattens the pages
 * into one item list and hands that list to the LceView's adapter. setData goes back to the start
 * page and drops every stored page. setPage adds or replaces a single page. After every change the
 * items are rebuilt in ascending page order, so pages that arrive out of order still show in page
 * order.
 */
package app.paging;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.ixnovik.vm_action.lce.LceView;
import com.ixnovik.vm_action.loadable.LceRequest;
import com.ixnovik.vm_action.loadable.LoadRequest;
import com.ixnovik.vm_action.loadable.LoadResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListPager<M> implements Pager<M> {

    public final LceView<M> source;
    public final int startPage;
    public final int pageSize;
    public int currentPage;

    /**
     * Maps a page number to that page's items. Null data is stored as an empty list, so a stored
     * key never maps to null.
     */
    public final SparseArray<List<M>> pages;
    /**
     * One list instance, cleared and refilled on every rebuild and passed to the adapter each
     * time.
     */
    public final List<M> items;

    public ListPager(LceView<M> source, int pageSize, int startPageIndex) {
        this.source = source;
        this.pageSize = pageSize;
        this.startPage = startPageIndex;
        this.currentPage = startPageIndex;
        this.pages = new SparseArray<>();
        this.items = new ArrayList<>();
    }

    @Override
    public void setData(@Nullable List<? extends M> data) {
        currentPage = startPage;
        pages.clear();

        // Cast rather than copied, so the page keeps a reference to the caller's list.
        List<M> nextPage = data != null ? (List<M>) data : Collections.emptyList();
        pages.put(startPage, nextPage);
        rebuildItems();
    }

    @Override
    public boolean hasMore(LoadResult<List<M>> result) {
        LoadRequest request = result.getLoadRequest();
        LceRequest lceRequest = (LceRequest) request;
        // The page size comes from the request carried by the result, not from the pageSize field.
        // The request must be an LceRequest, or the cast fails.
        int pageSize = lceRequest.pageSize();

        List<M> items = result.getData();
        items = items != null ? items : Collections.emptyList();

        // Example: page size 20 with 7 items returns true, meaning no more pages; 20 items returns
        // false.
        return items.size() < pageSize;
    }


    @Override
    public void setPage(@Nullable List<? extends M> data, int page) {
        this.currentPage = page;
        List<M> nextPage = data != null ? (List<M>) data : Collections.emptyList();
        pages.put(page, nextPage);
        rebuildItems();
    }

    @Override
    public int getPageCount() {
        // 当前页无数据 → 仍请求当前页
        if (pages.get(currentPage) == null || pages.get(currentPage).isEmpty()) {
            return currentPage;
        }
        return currentPage + 1;
    }

    public final void rebuildItems() {
        items.clear();
        final int total = pages.size();
        if (total > 0) {
            // valueAt walks keys in ascending order, so items run from the lowest page number to
            // the highest.
            for (int i = 0; i < total; i++) {
                final List<M> list = pages.valueAt(i);
                items.addAll(list);
            }
        }
        // 刷新适配器数据
        source.setAdapterData(items);
    }

    @Override
    public int pageIndex() {
        return currentPage;
    }

    @Override
    public int pageSize() {
        return pageSize;
    }

    @Override
    public int pageStart() {
        return startPage;
    }
}
