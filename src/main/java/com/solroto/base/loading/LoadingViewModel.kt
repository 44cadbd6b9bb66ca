package com.solroto.base.loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnovik.vm_action.loading.ActionLoading
import com.ixnovik.vm_action.loading.ActionLoadingView
import com.ixnovik.vm_action.loading.ILoadingViewModel
import com.solroto.base.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model whose withActionLoading work shows the loading overlay of the screen that enabled it.
 */
open class LoadingViewModel : BaseViewModel(), ILoadingViewModel {

    override val actionLoading = MutableLiveData<ActionLoading>()

    /**
     * Work started by withActionLoading is cancelled when the view model is cleared.
     */
    override fun viewModelScope(): CoroutineScope = viewModelScope

    /**
     * The observer stops with the owner's lifecycle. Each call adds another observer to the same
     * view.
     */
    fun enableActionLoading(owner: LifecycleOwner, view: ActionLoadingView) {
        actionLoading.observe(owner) {
            if (it.isLoading) view.showActionLoading() else view.hideActionLoading()
        }
    }
}
