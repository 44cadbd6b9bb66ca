package com.spring.video.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.common.ClickViews
import com.spring.video.quiz.databinding.VideoQuizResultBottomLayoutBinding
import com.spring.video.quiz.net.QuizResult

/**
 * The bar under an answered quiz: a right answer's reward with a video that doubles it, or a wrong
 * answer's video that revives it; a tap on the bar runs the given action. The open* forms show the
 * bar at once (a tap on the small result icon); the show* forms fill the bar that the list has
 * made visible.
 */
class QuizResultBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = VideoQuizResultBottomLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun openSuccess(result: QuizResult, onClick: () -> Unit) {
        // Shows the bar first, then fills it.
        visibility = VISIBLE
        showSuccessResult(result, onClick)
    }

    fun showSuccessResult(result: QuizResult, onClick: () -> Unit) {
        // The reward always has two decimals: 0.5 shows as "0.50".
        fill(true, "答对了，获得${"%.2f".format(result.reward_amount)}元，看视频奖励翻倍", onClick)
    }

    fun openFail(id: Int, onClick: () -> Unit) {
        visibility = VISIBLE
        showFailResultById(id, onClick)
    }

    fun showFailResultById(id: Int, onClick: () -> Unit) {
        fill(false, "答错了，看视频复活再答一次", onClick)
    }

    /** Hides the bar and forgets its action. */
    fun reset() {
        visibility = GONE
        setOnClickListener(null)
        // setOnClickListener(null) leaves the view clickable, so clickable is cleared as well.
        isClickable = false
    }

    private fun fill(success: Boolean, text: String, onClick: () -> Unit) {
        // Exactly one of the two marquee lights shows: the coloured one for a right answer, the
        // grey one for a wrong one.
        binding.marqueeLightView.isVisible = success
        binding.greymarqueeLightView.isVisible = !success
        binding.maxRewardContentView.text = text
        ClickViews.setOnClick(this) { onClick() }
    }
}
