/*
 * Shows a brief, non-focusable, full-width dialog that logs a "home_revive" event once its view
 * exists and closes itself two seconds later; interceptBack claims the back key.
 */
package com.spring.video.quiz.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoDialogFailBinding
import com.who.video.quiz1.R
import app.common.EventLogger.trackEvent as logEvent

class VideoQuizFailDialogFragment : BindingDialogFragment<VideoDialogFailBinding>() {
    companion object {

    }

    private var mCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("home_revive")
        dialog?.window?.let { window ->
            window.setWindowAnimations(R.style.__widget_dialog_scale)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = window.attributes
            // Plain assignment replaces any flags the window already had, so FLAG_NOT_FOCUSABLE is
            // the only one left set.
            attributes.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }

        // The close is posted on the content view with dismissAllowingStateLoss, so it still runs
        // if state was saved during the two-second wait.
        binding.content.postDelayed(
            {
                dismissAllowingStateLoss()
            },

            2000
        )
    }

    override fun interceptBack(): Boolean {
        return true
    }
}
