/*
 * Shows the user's progress toward the next draw level as a ring and a count, and offers a prize
 * or a hint when tapped. Quiz results arrive through the observer registered in initData and go to
 * onQuizResult. That method sets the shared fields drawLevel, drawPrizeCount and quizSuccessCount,
 * which dealClick reads later. delay3SecHidePop shows the popup group and hides it again three
 * seconds later.
 */
package com.spring.video.quiz.floatmask

import app.common.ClickViews
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solroto.widget.RotationAnimator
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.base.VideoBaseFragment
import com.spring.video.quiz.databinding.VideoFragmentQuizProgressBinding
import com.spring.video.quiz.net.DrawLevel
import com.spring.video.quiz.utils.DrawLevelNoSortComparator
import com.who.video.quiz1.R
import app.ContextHolder
import app.common.ToastUtils.toast
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.QuizListener
import android.content.Context
import app.common.EventLogger
import com.spring.video.quiz.net.QuizResult
import common.checkCorrectAnswers as findDrawLevel

class QuizProgressFragment :
    VideoBaseFragment<VideoFragmentQuizProgressBinding>() {

    /**
     * The public static forwarder lets code outside the class reach the private onQuizResult
     * handler.
     */
    companion object {
        /** StateObserver kind 0's entry point. */
        @JvmStatic
        fun onQuizResult(fragment: QuizProgressFragment, quizResult: QuizResult) = fragment.onQuizResult(quizResult)
    }

    var drawLevel: DrawLevel? = null
    var homeComponentListener: QuizListener? = null
    /**
     * Becomes true once the delayed job hides the popup, and is reset to false whenever that job
     * is cancelled or restarted.
     */
    var hidePop = false
    private var drawPrizeCount = 0
    private var quizSuccessCount = 0
    private var delay3SecJob: Job? = null


    override fun initData() {
        GlobalLiveData.quizResultLiveData.observe(this, StateObserver(this, 0))
    }

    private fun onQuizResult(result: QuizResult) {
            val drawLevel: DrawLevel? = findDrawLevel(result.correct_answer_times)
            if (drawLevel != null) {
                binding.root.visibility = (View.VISIBLE)
                // Each correct answer adds 100/grant percent, so grant 3 and 2 correct gives
                // 66.67, truncated to 66. A grant of zero makes the float infinite, and toInt
                // turns that into Int.MAX_VALUE, which the clamp below brings to 100.
                var progress = (100f / drawLevel.grant * result.correct_answer_times).toInt()
                if (100 <= progress) {
                    progress = 100
                }
                // Counts above 999 show a percentage instead, so the "correct/grant" text does not
                // grow too long.
                if(result.correct_answer_times>999){
                    binding.progressValueTextView.text = "$progress%"
                }else{
                    binding.progressValueTextView.text =
                        "${result.correct_answer_times}/${drawLevel.grant}"
                }

                // This can go negative when the correct count passes the grant, but the toast only
                // reads it while progress is below 100.
                quizSuccessCount = drawLevel.grant - result.correct_answer_times

                binding.circleProgress.setProgress(min(progress, 100))
                if (progress >= 100) {
                    // Stopping and clearing before starting again restarts the spin on each full
                    // result instead of stacking animations.
                    RotationAnimator.stopRotation(binding.ivHongBao)
                    binding.ivHongBao.clearAnimation()
                    RotationAnimator.startRotation(binding.ivHongBao)
                    drawPrizeCount = 1
                } else {
                    RotationAnimator.stopRotation(binding.ivHongBao)
                    binding.ivHongBao.clearAnimation()
                    drawPrizeCount = 0
                }

            }
            // This is stored even when null, so a later tap never offers a level that no longer
            // matches.
            this.drawLevel = drawLevel

            if (drawLevel == null) {
                binding.root.visibility = (View.INVISIBLE)
                binding.ivHongBao.clearAnimation()
                if(result.correct_answer_times>999){
                    binding.progressValueTextView.text = "100%"
                }else{
                    binding.progressValueTextView.text =
                        "${result.correct_answer_times}/${result.correct_answer_times}"
                }

                binding.circleProgress.setProgress(100)
            }
            // Runs only while the fragment is attached, because getString needs a context.
            context?.apply {
                val correct = result.correct_answer_times

                var nowDrawLevelNo = ContextHolder.instance.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).getInt("drawLevel_no", 0)

                // Marks every level whose number is at or below the stored "drawLevel_no" as used.
                // The flag is set on the config objects themselves.
                val levels = GlobalLiveData.globalConfig.luck_draw_level.sortedWith(DrawLevelNoSortComparator()).map {
                    it.used = if (it.no <= nowDrawLevelNo) 1 else 0
                    it
                }

                // This picks the last unused level already reached, in comparator order. For
                // example, with grants 5 and 10, 7 correct picks the grant-5 level and the popup
                // offers withdrawal. With 3 correct no level is reached, so the first unmet level
                // gives "2" remaining.
                val minDrawNeedCorrectLevel = levels.lastOrNull {
                    it.used == 0 && correct >= it.grant
                }

                val drawNeedCorrectLevel =
                    if (minDrawNeedCorrectLevel == null){
                         levels.find { it.used == 0 && correct < it.grant }
                    }else {
                        null
                    }

                val content = if (minDrawNeedCorrectLevel == null) {
                    getString(R.string.__video_home_quiz_pop_desc, (drawNeedCorrectLevel?.grant?:0) - correct)
                } else {
                    "立即提现"
                }

                binding.tvHongBaoPop.text = Html.fromHtml(content)
            }
    }

    override fun initView() {
        ClickViews.setOnClick(binding.root) {
            dealClick()
        }
        ClickViews.setOnClick(binding.progressValueTextView) {
            dealClick()
        }
    }

    private fun dealClick() {
        EventLogger.trackEvent("home_answercash_button")
        // A value of 0 shows a hint built from quizSuccessCount. A value of 1 hands the current
        // level's number to the listener, and any other value does nothing.
        when (drawPrizeCount) {
            0 -> {
                val toastStr = "答对${quizSuccessCount}题后\n继续提现"
                toast(toastStr)
            }
            1 -> {
                drawLevel?.let { homeComponentListener?.quizProgressPrize(it.no) }
            }
        }
    }

    /**
     * Cancelling first keeps an earlier timer from hiding a freshly shown popup early.
     */
    fun delay3SecHidePop() {
        cancel3SecJob()
        if (drawLevel != null) {
            binding.popGroup.visibility = View.VISIBLE
        }
        // lifecycleScope cancels the wait if the fragment is destroyed. The view changes switch
        // back to Main because views may only be touched there.
        delay3SecJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            withContext(Dispatchers.Main) {
                hidePop = true
                binding.popGroup.visibility = View.GONE
            }
        }
    }

    private fun cancel3SecJob() {
        hidePop = false
        delay3SecJob?.cancel()
    }
}
