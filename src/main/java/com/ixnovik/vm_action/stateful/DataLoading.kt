/*
 * Holds one of four loading states plus an optional error message; loading and data use shared
 * instances, while errors are built fresh with their message.
 */
package com.ixnovik.vm_action.stateful

import java.io.Serializable

data class DataLoading(val state: Int, val errMsg:String? = null) : Serializable{

    companion object {

        const val STATE_NONE = 0

        const val STATE_LOADING = 1

        const val STATE_DATA = 2

        const val STATE_ERROR = 3

        private val none = DataLoading(STATE_NONE)
        internal val loading = DataLoading(STATE_LOADING)
        internal val data = DataLoading(STATE_DATA)
        private val error = DataLoading(STATE_ERROR)

    }
}
