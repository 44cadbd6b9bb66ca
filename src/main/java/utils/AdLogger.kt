package utils

import android.content.Context
import android.net.ConnectivityManager
import app.ContextHolder
import app.common.DpUtils

object AdLogger {

    /** Whether the device has a network it can use now. */
    fun isNetworkAvailable(): Boolean {
        val manager = ContextHolder.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isAvailable == true
    }

    /** The height of the system status bar, 0 where the platform names none. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun dpToPx(dp: Int): Int = DpUtils.dpToPxInt(dp)
}
