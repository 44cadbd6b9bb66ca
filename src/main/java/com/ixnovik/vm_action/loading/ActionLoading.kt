/*
 * Serializable loading flag, with shared show and hide values posted around loading actions.
 */
package com.ixnovik.vm_action.loading

import java.io.Serializable

typealias ExceptionHandler = (Throwable) -> Unit

data class ActionLoading(val isLoading: Boolean) : Serializable {
    companion object {
        val show = ActionLoading(true)
        val hide = ActionLoading(false)
    }

}
