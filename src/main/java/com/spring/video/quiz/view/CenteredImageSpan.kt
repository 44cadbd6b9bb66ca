package com.spring.video.quiz.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in a line of text, centred on the text's height rather than sitting on its baseline.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val image = drawable
        val metrics = paint.fontMetricsInt
        // The middle of the text is halfway between its ascent and descent around the baseline y.
        val transY = y + (metrics.descent + metrics.ascent) / 2 - image.bounds.height() / 2
        canvas.save()
        // Example: ascent -40, descent 10 and a 30-px image give y - 15 - 15 = y - 30. The image
        // then spans y - 30 to y, centred on the text's middle at y - 15.
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
