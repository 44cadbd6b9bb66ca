package com.spring.video.quiz.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.common.ClickViews.setOnClick
import com.spring.video.quiz.databinding.VideoPrizeFailDialogBinding
import com.who.video.quiz1.R

/**
 * The draw's result when nothing was won: the argument "id" is the draw's id; "继续答题" closes
 * it, and _onFinish runs once it is gone.
 */
class PrizeFailDialogFragment : PrizeResultDialogFragment() {

    /**
     * Set only by newInstance and not kept in the arguments: a fragment the system recreates gets
     * the empty default, so onFinish does not run for it.
     */
    @JvmField
    var _onFinish: () -> Unit = {}

    override fun getLayoutId() = R.layout.__video_prize_fail_dialog

    override fun getAdPosition() = getString(R.string.ad_prize_result)

    override fun getDialogType() = "fail"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind throws NullPointerException if the first child of content lacks the fail layout's
        // views.
        val body = VideoPrizeFailDialogBinding.bind(binding.content.getChildAt(0))
        body.goButton.setOnClick { dismissAllowingStateLoss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // In onDestroy and not on dismiss, so it runs once the fragment is gone for any reason,
        // not just the button.
        _onFinish()
    }

    companion object {
        fun newInstance(id: Int, onFinish: () -> Unit = {}) = PrizeFailDialogFragment().apply {
            arguments = bundleOf("id" to id)
            _onFinish = onFinish
        }
    }
}
