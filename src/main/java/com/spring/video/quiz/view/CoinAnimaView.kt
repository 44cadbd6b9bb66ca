package com.spring.video.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.spring.video.quiz.databinding.LayoutCoinViewBinding

/**
 * A layer of coin icons (LayoutCoinViewBinding, all centred in it) that fly from one view to
 * another, on the screen, so the target may sit in another window.
 */
class CoinAnimaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutCoinViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val coins = binding.run { listOf(icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, icon10, icon11, icon12) }

    init {
        coins.forEach { it.visibility = View.INVISIBLE }
    }

    /**
     * Flies [count] coins (at most the 12 icons), one after another, from the centre of [from] to
     * the centre of [to], or up out of this view when there is no target; [hideAtEnd] hides each
     * coin once it lands. [listener] runs when the last one lands.
     */
    fun startCoinAnimation(count: Int, from: View, to: View?, hideAtEnd: Boolean, listener: (() -> Unit)?) {
        // Posted so this view is laid out and its size and screen position are known.
        post {
            val start = offsetTo(from)
            // With no target, the coins rise until their centre reaches this view's top edge.
            val end = to?.let { offsetTo(it) } ?: floatArrayOf(start[0], -height / 2f)
            // Clamped, so 20 flies 12 and a negative count flies none. With no coins flying,
            // listener never runs.
            val flying = coins.take(count.coerceIn(0, coins.size))
            flying.forEachIndexed { index, coin ->
                coin.translationX = start[0]
                coin.translationY = start[1]
                coin.visibility = View.VISIBLE
                // Staggered by 40 ms: the 12th coin starts at 440 ms and lands at 1040 ms.
                coin.animate().translationX(end[0]).translationY(end[1]).setStartDelay(index * 40L).setDuration(600)
                    .withEndAction {
                        if (hideAtEnd) coin.visibility = View.INVISIBLE
                        // All coins share one duration, so the last-started coin lands last. End
                        // actions do not run if the animation is cancelled.
                        if (index == flying.lastIndex) listener?.invoke()
                    }
            }
        }
    }

    /** The translation that puts a centred coin over the centre of [view]. */
    private fun offsetTo(view: View): FloatArray {
        // Screen coordinates are used, so the target can be in another window. Example: this view
        // at (0,0) and 1080×1920, target at (100,200) and 200×100, gives (-340, -710).
        val self = IntArray(2).also { getLocationOnScreen(it) }
        val other = IntArray(2).also { view.getLocationOnScreen(it) }
        return floatArrayOf(
            other[0] + view.width / 2f - self[0] - width / 2f,
            other[1] + view.height / 2f - self[1] - height / 2f
        )
    }
}
