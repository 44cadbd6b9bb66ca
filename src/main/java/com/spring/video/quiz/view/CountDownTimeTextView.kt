package com.spring.video.quiz.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A text that counts seconds down: init(total, interval, remaining, format, listener) counts from
 * remaining (at most total) ms in steps of interval ms, shows the seconds left through format
 * (e.g. "%s") and tells the listener each step and the end.
 */
class CountDownTimeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface CountDownListener {
        fun onFinish()

        fun onTick(seconds: Int)
    }

    private var timer: CountDownTimer? = null

    fun init(totalMillis: Long, intervalMillis: Long, remainingMillis: Long, format: String, listener: CountDownListener) {
        // Cancels any countdown still running, so a second init doesn't leave two timers writing
        // the text.
        timer?.cancel()
        timer = object : CountDownTimer(minOf(totalMillis, remainingMillis), intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 2,400 ms left shows 3 and 400 ms shows 1; only onFinish shows 0.
                val seconds = ceil(millisUntilFinished / 1000.0).toInt()
                text = String.format(format, seconds)
                listener.onTick(seconds)
            }

            override fun onFinish() {
                text = String.format(format, 0)
                listener.onFinish()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        // Cancels the timer first, so no later tick sets the text or calls the listener.
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
