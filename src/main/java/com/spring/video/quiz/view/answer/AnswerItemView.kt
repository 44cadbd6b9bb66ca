package com.spring.video.quiz.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.spring.video.quiz.databinding.VideoItemAnswerBinding
import com.who.video.quiz1.R

/**
 * One of a quiz's answers. The chosen one shows the answer's status: 1 right, 2 wrong, 3 being
 * answered; 0, or an answer that wasn't chosen, shows plain.
 */
class AnswerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = VideoItemAnswerBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindAnswer(text: String, status: Int, checked: Boolean, fourAnswer: Boolean) {
        // A status shows only on the chosen answer; an unchosen one with status 2 looks the same
        // as status 0.
        val shown = if (checked) status else 0
        binding.answerTextView.text = text
        // Four answers share the card's height, so their text is smaller.
        binding.answerTextView.textSize = if (fourAnswer) 16f else 18f
        // A chosen status other than 0 to 3 gets the plain background but still the button_text
        // colour.
        val background = when (shown) {
            1 -> R.color.placeholder_green
            2 -> R.color.placeholder_red
            3 -> R.color.placeholder_coin
            else -> R.color.card_background
        }
        binding.root.setBackgroundColor(ContextCompat.getColor(context, background))
        binding.answerTextView.setTextColor(
            ContextCompat.getColor(context, if (shown == 0) R.color.text_primary else R.color.button_text)
        )
        // Status 3 hides the icon. The image changes only for 1 or 2, so a hidden icon keeps its
        // last picture.
        binding.answerStatusImageView.isVisible = shown == 1 || shown == 2
        if (shown == 1) {
            binding.answerStatusImageView.setImageResource(R.mipmap.__video_quiz_success_small_logo)
        } else if (shown == 2) {
            binding.answerStatusImageView.setImageResource(R.mipmap.__video_quiz_fail_small_logo)
        }
    }
}
