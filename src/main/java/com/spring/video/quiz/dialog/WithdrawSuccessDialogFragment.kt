/*
 * Confirms a withdrawal by showing the cash amount passed in the arguments, a close button that
 * appears only after a countdown, and a button that leads back to the quiz home. Progress toward
 * the next withdrawal level comes from withdrawNext and fills the description, cash label,
 * percentage and bar. The progress block is hidden when checkCorrectAnswers gives null for the
 * user's correct-answer count. mCallBack, set by the caller, runs before the dialog closes from
 * either button.
 */
package com.spring.video.quiz.dialog

import app.common.ClickViews
import android.os.Bundle
import android.text.Html
import android.view.View
import com.solroto.base.binding.BindingDialogFragment
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.databinding.VideoFragemntWithdrawSuccessDialogBinding
import com.spring.video.quiz.view.CountDownTimeTextView
import com.who.video.quiz1.R
import common.checkCorrectAnswers
import common.withdrawNext
import kotlin.math.min

class WithdrawSuccessDialogFragment : BindingDialogFragment<VideoFragemntWithdrawSuccessDialogBinding>() {
    companion object {

    }

    var mCallBack: (() -> Unit)? = null;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let {
            it.setWindowAnimations(R.style.__widget_dialog_scale)
        }
        // getDouble already yields 0.0 for a missing key, so 0 is used only when there are no
        // arguments at all, and then the text reads "0" rather than "0.0".
        val amount = arguments?.getDouble("amount") ?: 0

        binding.withDrawCashTextView.text = "$amount"
        binding.countDownTimeTextView.init(
            3000,
            1000,
            3000,
            "%s",
            listener = object : CountDownTimeTextView.CountDownListener {
                override fun onFinish() {
                    // The close button only appears here, so until the countdown ends the go
                    // button is the only way out through the layout.
                    binding.countDownTimeTextView.visibility = View.GONE
                    binding.closeImageView.visibility = View.VISIBLE
                }

                override fun onTick(seconds: Int) {
                }
            }
        )
        ClickViews.setOnClick(binding.closeImageView) {
            mCallBack?.invoke()
            dismissAllowingStateLoss()
        }
        // This runs the callback first, then switches to the quiz home (tab id 1) through the method
        // channel, then closes the dialog.
        ClickViews.setOnClick(binding.goButton) {
            mCallBack?.invoke()
            MethodChannel.invokeMethod("switchHomeTab", 1)
            dismissAllowingStateLoss()
        }
        val withDrawInfo = withdrawNext()
        val currentAmount = withDrawInfo.currentAmount
        val totalScale = withDrawInfo.levelAmount
        binding.descTextView.text =
            getString(R.string.__video_again_eran, "%.2f".format(totalScale - currentAmount), "$totalScale")
        binding.cashTextView.text = "${totalScale.toInt()}元"
        // Example: currentAmount 7.5 of levelAmount 10 gives 75, and the description shows 2.50
        // still to earn; any amount past the level is capped at 100.
        val progressValue = min((currentAmount / totalScale * 100).toFloat(), 100f).toInt()
        binding.quizProgressValueTextView.text = "${progressValue}%"
        binding.quizProgressBar.progress = progressValue.toFloat()
        binding.nextWithDrawTextView.text = Html.fromHtml(
            getString(
                R.string.__video_next_withdraw,
                withDrawInfo.nextGrant - withDrawInfo.currentCount
            )
        )
        val correctCount =
            GlobalLiveData.userInfoLiveData.value?.correct_answer_times ?: 0
        // With no user info the count falls back to 0 before the check.
        if (checkCorrectAnswers(correctCount) == null) {
            binding.progressContentView.visibility = View.GONE
        }

    }

}
