/*
 * Supplies a fragment base whose view model is created lazily, from a store and factory that
 * subclasses may override. The view model class is found by reflection on the subclass's generic
 * arguments. After the view is created, initViewModel runs so that subclasses can wire observers.
 * The observe helpers bind LiveData to the view lifecycle owner, and observeResult splits each
 * LoadResult into a success callback and an error callback.
 */
package com.solroto.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import com.solroto.base.binding.BindingFragment
import com.ixnovik.vm_action.loadable.LoadResult
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

abstract class VMFragment<VM:BaseViewModel,B:ViewBinding>:BindingFragment<B>() {

    /**
     * Created on first access, so vmKClass and baseViewModelStore are read at that moment rather
     * than at construction.
     */
    val viewModel:VM by vmLazy()

    private fun vmLazy() = ViewModelLazy(
            vmKClass,
            { baseViewModelStore() },
            { defaultViewModelProviderFactory }
            )

    /**
     * Override to obtain the model from another owner's store, such as a shared one; by default it
     * is this fragment's own store.
     */
    open fun baseViewModelStore(): ViewModelStore {
        return viewModelStore
    }


    /**
     * Walks up the class hierarchy until a generic argument that is a BaseViewModel is found.
     * */
    open val vmKClass: KClass<VM> get() = findVmKClass(javaClass)

    /**
     * Uses viewLifecycleOwner, so call this only while the view exists, for example from
     * initViewModel.
     */
    fun <T> MutableLiveData<T>.observe(consumer:(T) -> Unit) {
        observe(viewLifecycleOwner) { consumer(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> MutableLiveData<LoadResult<T>>.observeResult(
                          consumer:(T) -> Unit,
                          onError:(Throwable) -> Unit
    ) {
        observe(viewLifecycleOwner) { result -> dispatchResult(consumer, onError, result) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the view and its lifecycle owner already exist when subclasses
        // start observing.
        initViewModel()
    }

    abstract fun initViewModel()

    companion object {
        @JvmStatic
        fun <T> dispatchValue(consumer: (T) -> Unit, value: T) = consumer(value)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> dispatchResult(consumer: (T) -> Unit, onError: (Throwable) -> Unit, result: LoadResult<*>) {
            // The two checks are independent: a result that is both a success and carries a
            // throwable fires both callbacks, and one that is neither fires none.
            if (result.isSuccess()) consumer(result.data as T)
            if (result.hasThrowable()) onError(result.throwable!!)
        }
    }
}

/**
 * Walks up the class hierarchy from start until a generic argument that is a BaseViewModel is
 * found; VMActivity and VMDialogFragment find their view model class the same way.
 */
@Suppress("UNCHECKED_CAST")
fun <VM : BaseViewModel> findVmKClass(start: Class<*>): KClass<VM> {
    var target:Class<*> = start
    var vmCls: Class<*>? = null
    // Loops until a match is found; if no class up the chain has one, target reaches Object, whose
    // superclass is null, and the cast below throws.
    while (vmCls == null){
        vmCls = run findViewModelClass@{
            val genericSuperclass = target.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                // Takes the first matching argument in declaration order, so VMFragment<MyVM,
                // MyBinding> yields MyVM; a parameterized argument counts by its raw type, and
                // type variables are skipped so the search moves up.
                genericSuperclass.actualTypeArguments.forEach { arg ->
                    val kls: Class<*> = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*> ?: return@forEach
                        else -> return@forEach
                    }
                    if (BaseViewModel::class.java.isAssignableFrom(kls)) {
                        return@findViewModelClass kls
                    }
                }
            }
            null
        }
        target = target.superclass as Class<*>
    }
    return (vmCls as Class<VM>).kotlin
}
