package com.solroto.base.vm

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.solroto.base.binding.BindingActivity

/**
 * Activity whose view model type is found from its own generic arguments, as in VMFragment.
 */
abstract class VMActivity<VM : BaseViewModel, B : ViewBinding> : BindingActivity<B>() {

    /**
     * The view model is created on first access, in the activity's store, so it lasts through
     * configuration changes.
     */
    val viewModel: VM by ViewModelLazy(findVmKClass(javaClass), { viewModelStore }, { defaultViewModelProviderFactory })

    /**
     * initViewModel runs once the content view exists, so observers may touch the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate.
        initViewModel()
    }

    abstract fun initViewModel()

    companion object {
        // Lets Java callers invoke a Kotlin consumer with a value in one static call.
        @JvmStatic
        fun <T> dispatchValue(consumer: (T) -> Unit, value: T) = consumer(value)
    }
}
