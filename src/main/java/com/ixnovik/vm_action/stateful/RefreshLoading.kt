/*
 * Holds whether a refresh is showing and whether it succeeded; success defaults to true, so
 * RefreshLoading(false) counts as a success.
 */
package com.ixnovik.vm_action.stateful

import java.io.Serializable

/**
 * @description: success不等于false 则加载成功,否则加载失败
 */
data class RefreshLoading(val isLoading: Boolean,val success: Boolean = true) : Serializable{
    companion object {
        internal val show = RefreshLoading(true)
        private val hide = RefreshLoading(false)
    }
}
