package com.solroto.base.vm

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that VMActivity, VMFragment and VMDialogFragment find from their
 * generic arguments.
 */
open class BaseViewModel : ViewModel()
