/*
 * Wraps suspending work in a coroutine launched on the view model's scope and publishes loading,
 * success or failure to LiveData around it. load pairs the request with what the subclass's
 * loadData returns. withDataLoading drives the DataLoading state and withRefreshLoading the
 * RefreshLoading flag. Both catch any failure except cancellation, print it, post a failure state
 * and then call the optional handler.
 */
package com.ixnovik.vm_action.stateful

import androidx.lifecycle.MutableLiveData
import com.ixnovik.vm_action.loadable.LoadRequest
import com.ixnovik.vm_action.loadable.LoadResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface IStatefulViewModel<M> {
    val dataLoading: MutableLiveData<DataLoading>
    val refreshLoading: MutableLiveData<RefreshLoading>
    val data : MutableLiveData<LoadResult<M>>

    /**
     * 请求数据
     */
    suspend fun load(request: LoadRequest): LoadResult<M> = LoadResult(request, loadData(request), null)
    //子类重写请求数据
    suspend fun loadData(request: LoadRequest): M

    fun viewModelScope(): CoroutineScope
    /**
     * 带loading 的刷新
     * @param exceptionHandler Function1?
     */
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit, exceptionHandler: ((Throwable) -> Unit)?) {
        this@IStatefulViewModel.viewModelScope().launch {
            // setValue is used rather than postValue, so the launched coroutine must run on the
            // main thread for LiveData to accept it.
            this@IStatefulViewModel.dataLoading.setValue(DataLoading.loading)
            // Cancellation is passed on, so cancelling the scope posts no error state.
            try {
                block()
                this@IStatefulViewModel.dataLoading.setValue(DataLoading.data)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                // errMsg is null when the throwable has no message.
                val err = DataLoading(DataLoading.STATE_ERROR, e.message)
                this@IStatefulViewModel.dataLoading.setValue(err)
                // The handler runs after the error state is posted, so observers already see the
                // failure when it is called.
                exceptionHandler?.let { it(e) }
            }
        }
    }
    /**
     * 带loading 的刷新
     * @param exceptionHandler Function1?
     */
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit, exceptionHandler: ((Throwable) -> Unit)?) {
        this@IStatefulViewModel.viewModelScope().launch {
            this@IStatefulViewModel.refreshLoading.setValue(RefreshLoading.show)
            try {
                block()
                // Success posts isLoading false with success true; a failure posts isLoading false
                // with success false.
                this@IStatefulViewModel.refreshLoading.setValue(RefreshLoading(false,true))
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                val err = RefreshLoading(false,false)
                this@IStatefulViewModel.refreshLoading.setValue(err)
                exceptionHandler?.let { it(e) }
            }
        }
    }
}
