package com.spring.video.quiz.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.common.ClickViews.setOnClick
import com.spring.video.quiz.databinding.VideoPrizeSuccessDialogBinding
import com.who.video.quiz1.R

/**
 * The draw's result when a prize was won: the argument "text" describes it; the button closes it.
 */
class PrizeSuccessDialogFragment : PrizeResultDialogFragment() {

    override fun getLayoutId() = R.layout.__video_prize_success_dialog

    override fun getAdPosition() = getString(R.string.ad_prize_result)

    override fun getDialogType() = "win"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val body = VideoPrizeSuccessDialogBinding.bind(binding.content.getChildAt(0))
        // Missing arguments or a missing "text" give null, which leaves the text view empty.
        body.withdrawDescTextView.text = arguments?.getString("text")
        body.goButton.setOnClick { dismissAllowingStateLoss() }
    }

    companion object {
        /**
         * The text lives in the arguments, so it survives the fragment being recreated.
         */
        fun newInstance(text: String) = PrizeSuccessDialogFragment().apply { arguments = bundleOf("text" to text) }
    }
}
