/*
 * A dialog whose text comes from the "contentMsg" argument, with two buttons. Each button
 * dismisses the dialog first and then calls its callback if one is set.
 */
package com.ixnovik.privacy.ui

import app.common.ClickViews.setOnClick as onClick
import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.databinding.PrivacyDialogProtocolSorryBinding

class SecondDialogFragment : BindingDialogFragment<PrivacyDialogProtocolSorryBinding>() {

    /**
     * Plain fields that are not saved, so they are null in a recreated instance unless set again.
     */
    var mOnAgree: (() -> Unit)? = null
    var mOnDisagree: (() -> Unit)? = null

    override fun interceptBack(): Boolean = true

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set. A missing message shows as empty text.
        val content =  requireArguments().getString("contentMsg").orEmpty()

        binding.dialogContent.text = content
        binding.yes.onClick {
            dismissAllowingStateLoss()
            mOnAgree?.invoke()

        }
        binding.no.onClick {
            dismissAllowingStateLoss()
            mOnDisagree?.invoke()
        }
    }




}
