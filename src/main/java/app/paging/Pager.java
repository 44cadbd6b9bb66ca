/*
 * Paging contract: callers pass loaded pages to setData or setPage, ask hasMore whether a result
 * ended the list, and call getPageCount to get the next page to request.
 */
package app.paging;

import androidx.annotation.Nullable;

import com.ixnovik.vm_action.loadable.LoadResult;

import java.util.List;

public interface Pager<M> {

    /** 设置初始数据（一般对应 page = startPage） */
    void setData(@Nullable List<? extends M> data);

    /** 设置指定页数据 */
    void setPage(@Nullable List<? extends M> data, int page);

    /**
     * 判断本次加载结果是否已到末页
     * @return true=没有更多数据（结果不足一页）  false=可能还有下一页
     */
    boolean hasMore(LoadResult<List<M>> listLoadResult);

    /** 待请求的页 */
    int getPageCount();

    int pageIndex();
    int pageSize();
    int pageStart();
}
