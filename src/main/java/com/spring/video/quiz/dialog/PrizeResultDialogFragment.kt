/*
 * Base for result dialogs; subclasses supply the inner layout, ad position, dialog type, header
 * image and an optional withdrawal target. onViewCreated sets the header, loads a native template
 * ad into adContainer and inflates the subclass layout into content. It starts a countdown whose
 * finish swaps the timer for the close button, and then fills the progress section toward the next
 * withdrawal level. The close button reports a click by dialog type and dismisses.
 */
package com.spring.video.quiz.dialog

import app.common.ClickViews.setOnClick
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.solroto.adsdk.AdManager
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoFragmentPrizeResultDialogBinding
import com.spring.video.quiz.net.WithDrawNext
import com.spring.video.quiz.utils.BannerAdCallback
import com.spring.video.quiz.view.CountDownTimeTextView
import com.who.video.quiz1.R
import app.common.EventLogger.logClick as report
import kotlin.math.min

abstract class PrizeResultDialogFragment : BindingDialogFragment<VideoFragmentPrizeResultDialogBinding>() {

    /**
     * Inflated into the content container with attachToRoot set to true.
     */
    abstract fun getLayoutId(): Int

    open fun getAdPosition() = ""

    /**
     * The default empty type matches neither "fail" nor "win", so closing reports nothing.
     */
    open fun getDialogType() = ""

    open fun getTopDrawableId() = 0

    open fun getWithDrawNext() : WithDrawNext? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            resultTitleView.setImageResource(getTopDrawableId())
            AdManager.loadNativeTemplateAd(
                getAdPosition(),
                BannerAdCallback(adContainer)
            )
            layoutInflater.inflate(getLayoutId(), content, true)
            countDownTimeTextView.init(3000L, 1000L, 3000L, "%s", listener = object : CountDownTimeTextView.CountDownListener {
                override fun onTick(seconds: Int) {
                }

                // The close button becomes visible only here, when the countdown ends.
                override fun onFinish() {
                    countDownTimeTextView.isVisible = false
                    closeImageView.isVisible = true
                }
            })
            closeImageView.setOnClick {
                if (getDialogType() == "fail") {
                    "home_cashprize_fail_button".report(1L)
                } else if (getDialogType() == "win") {
                    "home_cashprize_success_button".report(1L)
                }
                dismissAllowingStateLoss()
            }

            getWithDrawNext()?.let {
                // The remaining amount uses two decimals, so a level of 10 with a current amount
                // of 7.5 gives "2.50".
                val amountValue = String.format("%.2f", it.levelAmount - it.currentAmount)
                descTextView.text =
                    getString(R.string.__video_again_eran, amountValue, "${it.levelAmount}")

                // toInt truncates, so a level of 10.8 shows as "10元".
                cashTextView.text = "${it.levelAmount.toInt()}元"

                // The percent is capped at 100, so 7.5 of 10 gives 75, while 12 of 10 gives 120,
                // which is clamped to 100.
                val progressValue = min((it.currentAmount / it.levelAmount * 100).toFloat(), 100f).toInt()
                quizProgressValueTextView.text = "${progressValue}%"

                quizProgressBar.progress = progressValue.toFloat()
            }
            // With no withdrawal target, the whole progress section is hidden.
            if (getWithDrawNext() == null) {
                progressContentView.isVisible = false
            }

        }
    }

}
