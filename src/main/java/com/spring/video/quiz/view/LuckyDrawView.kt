package com.spring.video.quiz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.common.DpUtils

/**
 * The grid of the lucky draw inside its LuckyDrawLayout: eight cells round the centre, where the
 * go button sits, each naming a prize. spin() runs the light round the cells until stopAt(cell)
 * lets it run on to that cell, then calls back.
 */
class LuckyDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The cells' texts, clockwise from the top left. */
    var prizes: List<String> = List(8) { "" }
        set(value) {
            field = value
            invalidate()
        }

    var isSpinning = false
        private set

    private var current = 0
    private var target = -1
    private var onStop: () -> Unit = {}
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = DpUtils.dpToPx(14f)
    }
    private val cell = RectF()

    /** Column and row of each outer cell of the 3x3 grid, clockwise. */
    private val places = arrayOf(0 to 0, 1 to 0, 2 to 0, 2 to 1, 2 to 2, 1 to 2, 0 to 2, 0 to 1)

    /**
     * Moves the light one cell each 80 ms. While target is -1 it never matches, so the light keeps
     * going; on the target it stops and calls onStop 300 ms later.
     */
    private val step = object : Runnable {
        override fun run() {
            // Wraps from the last cell, 7, back to 0.
            current = (current + 1) % places.size
            invalidate()
            if (current != target) {
                postDelayed(this, 80)
            } else {
                isSpinning = false
                postDelayed({ onStop() }, 300)
            }
        }
    }

    fun spin() {
        // A spin while one runs is ignored, so only one chain of steps is ever posted.
        if (isSpinning) return
        isSpinning = true
        // Clears the last target. The light starts on that cell, and a kept target would stop it
        // after one round without a stopAt.
        target = -1
        postDelayed(step, 80)
    }

    /**
     * index is 0 to 7 in the order of places; any other value never stops the light. The light
     * stops when it next reaches the cell, up to a full round later.
     */
    fun stopAt(index: Int, onStop: () -> Unit) {
        this.onStop = onStop
        target = index
    }

    override fun onDraw(canvas: Canvas) {
        val w = width / 3f
        val h = height / 3f
        val gap = DpUtils.dpToPx(3f)
        places.forEachIndexed { index, (x, y) ->
            cell.set(x * w + gap, y * h + gap, (x + 1) * w - gap, (y + 1) * h - gap)
            paint.color = if (index == current) 0xFFFFC107.toInt() else 0xFFFFF3E0.toInt()
            canvas.drawRoundRect(cell, gap * 3, gap * 3, paint)
            paint.color = 0xFFCE0037.toInt()
            // drawText places the baseline, so a third of the text size down centres the text
            // roughly.
            canvas.drawText(prizes.getOrElse(index) { "" }, cell.centerX(), cell.centerY() + paint.textSize / 3, paint)
        }
    }
}
