/*
 * Default methods launch suspend blocks in the implementer's scope and assign their results to
 * LiveData. withActionLoading brackets the work with show and hide on actionLoading, and
 * updateWithActionLoading combines both. Errors are printed and passed to an optional handler.
 */
package com.ixnovik.vm_action.loading

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface ILoadingViewModel {
    val actionLoading :MutableLiveData<ActionLoading>

    fun viewModelScope(): CoroutineScope

    // 不带loading的update
    fun <T> update(
        receiver: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
    ): MutableLiveData<T> {
        return update(receiver, block, null)
    }

    fun <T> update(
        receiver: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        exceptionHandler: ExceptionHandler?,
    ): MutableLiveData<T> {
        viewModelScope().launch {
            try {
                // Setting value asserts the main thread, so viewModelScope() must dispatch there.
                receiver.value = block()
            } catch (e: Throwable) {
                e.printStackTrace()
                exceptionHandler?.invoke(e)
            }
        }
        // The receiver is returned at once, before the block finishes, so callers can observe it.
        return receiver
    }

    // 包含loading的update
    fun <T> updateWithActionLoading(
        receiver: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        exceptionHandler: ExceptionHandler?,
    ): MutableLiveData<T> {
        withActionLoading(
            block = {
                receiver.value = block()
            },
            exceptionHandler = exceptionHandler
        )
        return receiver
    }

    // action
    fun  withActionLoading(
        block: suspend CoroutineScope.() -> Unit,
        exceptionHandler: ExceptionHandler?,
    ) {
        viewModelScope().launch {
            actionLoading.value = ActionLoading.show
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
                exceptionHandler?.invoke(e)
            } finally {
                // Running in finally clears the indicator however the block ends.
                actionLoading.value = ActionLoading.hide
            }
        }
    }


}
