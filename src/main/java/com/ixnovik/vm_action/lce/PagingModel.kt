package com.ixnovik.vm_action.lce

/**
 * Paging state of a list: the page to ask for next and whether the last page was reached.
 */
data class PagingModel(val nextPage: Int, val isLoadMoreEnd: Boolean)
