package com.solroto.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.solroto.base.binding.BindingDialogFragment

/**
 * Dialog fragment whose view model type is found from its own generic arguments, as in VMFragment.
 */
abstract class VMDialogFragment<VM : BaseViewModel, B : ViewBinding> : BindingDialogFragment<B>() {

    /**
     * The view model lives in the dialog fragment's own store, so it is scoped to this dialog and
     * not to the activity.
     */
    val viewModel: VM by ViewModelLazy(findVmKClass(javaClass), { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * initViewModel runs after the base class has handled the view, as in VMFragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    abstract fun initViewModel()

    companion object {
        // Lets Java callers invoke a Kotlin consumer with a value in one static call.
        @JvmStatic
        fun <T> dispatchValue(consumer: (T) -> Unit, value: T) = consumer(value)
    }
}
