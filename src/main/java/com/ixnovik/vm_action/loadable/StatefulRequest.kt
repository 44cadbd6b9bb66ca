package com.ixnovik.vm_action.loadable

import com.ixnovik.vm_action.stateful.IStatefulViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 有状态的请求 相当于LoadingLayout'请求
 */
interface StatefulRequest : LoadRequest {
    /**
     * 是否显示数据加载中
     */
    fun showDataLoading(): Boolean

    /**
     * 是否显示刷新加载中
     */
    fun showRefreshLoading(): Boolean

    /**
     * Static access to the shared default requests.
     */
    companion object {

        /**
         * Returns a shared instance, the same object on every call.
         */
        fun refreshLoadingRequest(): StatefulRequest {
            return DefaultStatefulRequest.showRefreshLoading
        }

        fun dataLoadingRequest(): StatefulRequest {
            return DefaultStatefulRequest.showDataLoading
        }
    }
}

/**
 * 输入当前对象 **RefreshRequest**
 * 结果通过 **viewModel.data** 发送
 */
fun <M> StatefulRequest.requestWithStateful(viewModel: IStatefulViewModel<M>) {
    if (!showDataLoading() && !showRefreshLoading()) {
        viewModel.viewModelScope().launch {
            // Any failure of load but cancellation is caught and sent as a LoadResult carrying the
            // throwable, so observers always receive a value.
            viewModel.data.value = kotlin.runCatching {
                viewModel.load(this@requestWithStateful)
            }.getOrElse {
                if (it is CancellationException) throw it
                it.printStackTrace()
                LoadResult(this@requestWithStateful, throwable = it)
            }
        }
    } else if (showDataLoading()) {
        // Data loading is shown, also when refresh loading is asked for too, and failures reach
        // data through the exception handler.
        viewModel.withDataLoading(block = {
            viewModel.data.value = viewModel.load(this@requestWithStateful)
        }, exceptionHandler = {
            it.printStackTrace()
            viewModel.data.value = LoadResult(this, throwable = it)
        })
    } else if (!showDataLoading() && showRefreshLoading()) {
        // Only refresh loading is shown, and failures reach data through the exception handler.
        viewModel.withRefreshLoading(block = {
            viewModel.data.value = viewModel.load(this@requestWithStateful)
        }, exceptionHandler = {
            it.printStackTrace()
            viewModel.data.value = LoadResult(this, throwable = it)
        })
    }
}
