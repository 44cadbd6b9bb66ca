/*
 * Placeholder pager that holds no list data. hasMore, getPageCount and pageIndex return the public
 * fields endReached, size and index. pageSize and pageStart always return 0.
 */
package app.paging;

import androidx.annotation.Nullable;

import com.ixnovik.vm_action.loadable.LoadResult;

import java.util.List;

/**
 * 空分页器，内部不持有真实数据
 */
public final class EmptyPager<M> implements Pager<M> {

    public int size;

    public int index;

    public boolean endReached;

    @Override
    public void setData(@Nullable List<? extends M> data) {
        index = 0;
        // 未实现：直接抛出 NullPointerException
        throw null;
    }

    /**
     * Ignores the load result and returns the endReached field as it is.
     */
    @Override
    public boolean hasMore(LoadResult<List<M>> listLoadResult) {
        return endReached;
    }



    @Override
    public void setPage(@Nullable List<? extends M> data, int page) {
        index = page;
        // 未实现：直接抛出 NullPointerException
        throw null;
    }

    @Override
    public int getPageCount() {
        return size;
    }

    @Override
    public int pageIndex() {
        return index;
    }

    @Override
    public int pageSize() {
        return 0;
    }

    @Override
    public int pageStart() {
        return 0;
    }
}
