package com.spring.video.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.spring.video.quiz.net.QuizResult
import com.who.video.quiz1.R

/**
 * The reward a video earned (a doubled reward, a big-amount envelope), shown over the home for
 * two seconds.
 */
class QuizSuccessDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 20f
        setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        setBackgroundColor(ContextCompat.getColor(context, R.color.card_background))
        // 24 dp in pixels, the same on every side.
        val padding = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private val hide = Runnable { visibility = GONE }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.dim_background))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun show(result: QuizResult) {
        // Both amounts have two decimals, e.g. 1.5 shows as "1.50".
        textView.text = "恭喜获得${"%.2f".format(result.reward_amount)}元\n余额${"%.2f".format(result.amount_balance)}元"
        visibility = VISIBLE
        // A second show within two seconds drops the first timer, so the text stays two seconds
        // from the latest show.
        removeCallbacks(hide)
        postDelayed(hide, 2000L)
    }
}
