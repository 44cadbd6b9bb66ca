package app.common

import android.content.res.Resources

/**
 * dp to px with the display density, rounded to the nearest pixel for the Int forms.
 */
object DpUtils {

    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /**
     * Adding 0.5 and then truncating rounds to the nearest pixel: 2.6 px gives 3, 2.4 px gives 2.
     */
    fun dpToPxInt(dp: Int): Int = (dpToPx(dp.toFloat()) + 0.5f).toInt()

    fun dp(dp: Int): Int = dpToPxInt(dp)

    val Int.dp: Int
        get() = dpToPxInt(this)
}
