/*
 * Provides the fixed StatefulRequest values that StatefulRequest's companion hands out. The
 * private constructor makes the companion's presets the only instances, and each preset sets at
 * most one loading flag.
 */
package com.ixnovik.vm_action.loadable

internal class DefaultStatefulRequest private constructor(
    val showRefreshLoading: Boolean = false,
    val showDataLoading: Boolean = false
) :
    StatefulRequest {

    override fun showDataLoading(): Boolean = showDataLoading

    override fun showRefreshLoading(): Boolean = showRefreshLoading

    override fun toString(): String =
        "DefaultStatefulRequest(showRefreshLoading=$showRefreshLoading, showDataLoading=$showDataLoading)"


    companion object {
        private val none = DefaultStatefulRequest()
        /**
         * These are shared single instances, and because this is not a data class, equality
         * between them is by identity.
         */
        val showRefreshLoading = DefaultStatefulRequest(showRefreshLoading = true)
        val showDataLoading = DefaultStatefulRequest(showDataLoading = true)
    }


}
