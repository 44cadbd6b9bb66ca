/*
 * Drives a home widget that tracks today's correct answers toward 100 and then 200, with a
 * circular progress, the rotating ivHongBao icon and a popup. Quiz results feed onQuizResult,
 * which moves the daily draw states kept under keys 100 and 200 through getDailyDraw and
 * setDailyDraw, decides whether a prize is waiting, then hands off to dealWithdrawConfig. The
 * withdraw config observer also calls dealWithdrawConfig, so either source can change the popup.
 */
package com.spring.video.quiz.floatmask

import app.common.ClickViews
import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import com.solroto.widget.RotationAnimator
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.base.VideoBaseFragment
import com.spring.video.quiz.databinding.VideoFragmentQuizDayBinding
import com.spring.video.quiz.model.DayQuizProgressBean
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.WithdrawConfigBean
import com.who.video.quiz1.R
import app.common.EventLogger.logClick
import app.listener.QuizListener
import ad.gromore.AdUtils.getDailyDrawState as getDailyDraw
import ad.gromore.AdUtils.setDailyDrawState as setDailyDraw
import com.solroto.base.vm.ChangeObserver
import kotlin.math.min

class QuizDayWithdrawFragment : VideoBaseFragment<VideoFragmentQuizDayBinding>() {

    companion object {
        /** The entry points of the merged observers: TypedObserver kind 0, ChangeObserver kind 1. */
        @JvmStatic
        fun onQuizResult(fragment: QuizDayWithdrawFragment, quizResult: QuizResult) = fragment.onQuizResult(quizResult)

        @JvmStatic
        fun onProgressUpdated(fragment: QuizDayWithdrawFragment, bean: DayQuizProgressBean) = fragment.onProgressUpdated(bean)
    }

    var homeComponentListener: QuizListener? = null
    /**
     * Reset to 0 at the start of each result and set to 1 whenever either draw state is or becomes
     * 1; it decides whether the popup shows "立即提现".
     */
    private var drawPrizeCount = 0

    override fun initData() {
        GlobalLiveData.quizResultLiveData.observe(this, TypedObserver(this, 0))
        GlobalLiveData.withdrawConfigLiveData.observe(this) {
            dealWithdrawConfig(it)
        }
    }

    private fun dealWithdrawConfig(configs: List<WithdrawConfigBean>?) {
        if (configs == null) {
            return
        }
        // The popup is reconsidered only when at least one draw state is 2; a null config or an
        // empty list leaves its visibility unchanged.
        val dailyCount100 = getDailyDraw(100)
        val dailyCount200 = getDailyDraw(200)
        if (dailyCount100 != 2 && dailyCount200 != 2) {
            return
        }
        if (configs.isNotEmpty()) {
            val dailyQuizWithdrawBean = configs[0]
            // Only the first entry is read, and a null countdown counts as 0, which hides the
            // popup.
            val second = dailyQuizWithdrawBean.countdown_sec ?: 0
            if (second > 0) {
                binding.popGroup.visibility = View.VISIBLE
                binding.tvHongBaoPop.text = Html.fromHtml(
                    getString(
                        R.string.__video_daily_can_withdraw,
                        dailyQuizWithdrawBean.amount.toString()
                    )
                )
            } else {
                binding.popGroup.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        GlobalLiveData.clickLiveData.observe(this, ChangeObserver(this, 1))
        // The root and the progress text log the same click and call quizClick; with no listener
        // set, only the log happens.
        ClickViews.setOnClick(binding.root) {
            logClick("home_everydaycash_button")
            homeComponentListener?.quizClick()
        }
        ClickViews.setOnClick(binding.progressTextView) {
            logClick("home_everydaycash_button")
            homeComponentListener?.quizClick()
        }
    }

    private fun onProgressUpdated(progress: DayQuizProgressBean) {
        binding.progressTextView.text = "${progress.progress}/${progress.maxProgress}"
        // This path only ever shows the popup views, so a later prizeCount of 0 leaves them
        // visible.
        if (progress.prizeCount > 0) {
            binding.tvHongBaoPop.visibility = View.VISIBLE
            binding.tvHongBaoPopTriangleDown.visibility = View.VISIBLE
        }
    }

    private fun onQuizResult(quizResult: QuizResult) {
        drawPrizeCount = 0
        // Up to 100 the circle follows the raw count, so 60 gives "60/100" and progress 60; at
        // exactly 100 a draw-100 state of 0 becomes 1.
        if (quizResult.daily_correct_answer_times <= 100) {
            binding.progressTextView.text =
                "${quizResult.daily_correct_answer_times}/100"
            binding.circleProgress.progress =
                min(quizResult.daily_correct_answer_times, 100)
            if (quizResult.daily_correct_answer_times == 100) {
                val dailyCount100 = getDailyDraw(100)
                if (dailyCount100 == 0) {
                    setDailyDraw(100,1)
                    drawPrizeCount = 1
                }
            }
        } else if (quizResult.daily_correct_answer_times in 101..200) {
            // For 101 to 200 this is never below 100 (150 gives 133, 200 gives 100), so after min
            // the circle stays full.
            val baseProgress = (100f / quizResult.daily_correct_answer_times * 200).toInt()
            if (quizResult.daily_correct_answer_times != 200) {
                val dailyCount100 = getDailyDraw(100)
                if (dailyCount100 == 1) {
                    drawPrizeCount = 1
                }
                binding.progressTextView.text =
                    "${quizResult.daily_correct_answer_times}/100"
            }
            binding.circleProgress.progress = min(baseProgress, 100)
            // At 200 a draw-100 state of 1 is moved to 3, and a draw-200 state of 0 is opened to
            // 1.
            if (quizResult.daily_correct_answer_times == 200) {
                binding.progressTextView.text =
                    "${quizResult.daily_correct_answer_times}/200"
                val dailyCount100 = getDailyDraw(100)
                if (dailyCount100 == 1) {
                    setDailyDraw(100, 3)
                }
                val dailyCount200 = getDailyDraw(200)
                if (dailyCount200 == 0) {
                    setDailyDraw(200, 1)
                    drawPrizeCount = 1
                }
            }
        } else {
            // Above 200 only the text changes; the circle keeps its previous value.
            binding.progressTextView.text =
                "${quizResult.daily_correct_answer_times}/200"
        }
        // These checks run after every branch, so a state left at 1 earlier still flags a prize,
        // for example 230 answers with draw-200 at 1.
        if (getDailyDraw(100) == 1) {
            drawPrizeCount = 1
        }
        if (getDailyDraw(200) == 1) {
            drawPrizeCount = 1
        }

        if (drawPrizeCount == 1) {
            RotationAnimator.stopRotation(binding.ivHongBao)
            RotationAnimator.startRotation(binding.ivHongBao)
            binding.tvHongBaoPop.text = "立即提现"
            binding.popGroup.visibility = View.VISIBLE
        } else {
            RotationAnimator.stopRotation(binding.ivHongBao)
            binding.popGroup.visibility = View.GONE
            // Without a prize the text is rewritten, so counts 101 to 199 end up as "n/200"
            // instead of the "n/100" set above.
            if (quizResult.daily_correct_answer_times <= 100) {
                binding.progressTextView.text =
                    "${quizResult.daily_correct_answer_times}/100"
            } else {
                binding.progressTextView.text =
                    "${quizResult.daily_correct_answer_times}/200"
            }
            val dailyCount100 = getDailyDraw(100)
            val dailyCount200 = getDailyDraw(200)
            if (dailyCount100 == 3 && dailyCount200 == 3) {
                binding.root.visibility = View.GONE
            }
        }
        // Called last so its rules win: with a draw at state 2 and a positive countdown it
        // replaces the "立即提现" text, and a zero countdown hides the group.
        dealWithdrawConfig(GlobalLiveData.withdrawConfigLiveData.value)
    }
}
