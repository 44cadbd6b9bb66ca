/*
 * Carries one page request's paging values and loading flags, and answers each LceRequest query
 * straight from its own properties.
 */
package com.ixnovik.vm_action.loadable

data class DefaultLceRequest(
    val pageIndex: Int,
    val pageSize: Int,
    val pageStart: Int,
    val showRefreshLoading: Boolean = false,
    val showDataLoading: Boolean = false,
    val resetData: Boolean = false,
) : LceRequest {
    /**
     * True only when the current page is the first one, e.g. pageIndex 1 with pageStart 1 gives
     * true, while pageIndex 2 with pageStart 1 gives false.
     */
    override fun isStartPage(): Boolean {
        return pageIndex() == pageStart()
    }

    override fun pageIndex(): Int = pageIndex

    override fun pageSize(): Int = pageSize

    override fun pageStart(): Int = pageStart

    override fun resetData(): Boolean = resetData

    override fun showDataLoading(): Boolean = showDataLoading

    override fun showRefreshLoading(): Boolean = showRefreshLoading
}
