package com.ixnovik.privacy.ui

import android.content.Intent
import android.text.SpannableString
import androidx.core.content.ContextCompat
import app.common.ClickViews.setOnClick as onClick
import com.ixnovik.privacy.databinding.PrivacyDialogUserProtocolBinding
import com.solroto.base.binding.BindingDialogFragment
import com.who.video.quiz1.R
import spans.addClickSpan
import spans.setSpannableText

/**
 * The first-run consent dialog: its text links to the user agreement and the privacy policy, which
 * open in PrivacyWebViewActivity; agree and refuse are handed to the launcher.
 */
class UserProtocolDialogFragment : BindingDialogFragment<PrivacyDialogUserProtocolBinding>() {

    /**
     * Set by the launcher before showing. They are not restored on recreation, so a recreated
     * dialog calls neither.
     */
    var mOnAgree: (() -> Unit)? = null
    var mOnDisagree: (() -> Unit)? = null

    /** Back does not close it: the user has to agree or refuse. */
    override fun interceptBack(): Boolean = true

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = getString(R.string.privacy_user_agreement)
        val privacy = getString(R.string.privacy_policy)
        val content = SpannableString(getString(R.string.privacy_protocol_content, user, privacy))
        link(content, user, getString(R.string.USER))
        link(content, privacy, getString(R.string.PRIVACY))
        binding.tvContent.setSpannableText(content)
        binding.yes.onClick {
            // Dismissed before the callback, so the callback can open another screen without this
            // dialog over it. Allowing state loss lets a tap made after the state was saved still
            // dismiss.
            dismissAllowingStateLoss()
            mOnAgree?.invoke()
        }
        binding.no.onClick {
            dismissAllowingStateLoss()
            mOnDisagree?.invoke()
        }
    }

    /** Makes 《title》 in the content open the page at url under that title. */
    private fun link(content: SpannableString, title: String, url: String) {
        // The title is matched in 《》 brackets, so the content string must put those brackets
        // around both placeholders.
        content.addClickSpan("《$title》", ContextCompat.getColor(requireContext(), R.color.link_color)) {
            startActivity(
                Intent(requireContext(), PrivacyWebViewActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("url", url)
            )
        }
    }
}
