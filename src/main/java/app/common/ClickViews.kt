package app.common

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that drop a second tap on the same view within CLICK_INTERVAL ms.
 */
object ClickViews {

    private const val CLICK_INTERVAL = 500L

    @JvmStatic
    fun setOnClick(view: View, block: (View) -> Unit) {
        // Starts one interval back, so the very first tap always passes.
        var lastClick = -CLICK_INTERVAL
        // Each view has its own lastClick, so a tap on one view never blocks another.
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                block(it)
            }
        }
    }

    @JvmName("setOnClickOn")
    fun View.setOnClick(block: (View) -> Unit) = setOnClick(this, block)
}
