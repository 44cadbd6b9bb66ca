/*
 * Stateful request carrying paging position, page size and a reset flag.
 */
package com.ixnovik.vm_action.loadable;

public interface LceRequest extends StatefulRequest {

    int pageIndex();

    boolean isStartPage();

    int pageStart();

    // 每次请求的数据量
    int pageSize();

    boolean resetData();
}
