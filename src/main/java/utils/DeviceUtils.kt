package utils

import android.content.Context
import android.net.ConnectivityManager
import app.ContextHolder
import app.common.DpUtils
import com.gyf.immersionbar.ImmersionBar

object DeviceUtils {

    /** Whether the device has a network it can use now. */
    fun isNetworkAvailable(): Boolean {
        // With the as? cast and the null chain, a missing service or no active network reads as
        // false.
        val manager = ContextHolder.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isAvailable == true
    }

    /** The height of the system status bar, as ImmersionBar, which lays out the bars, reads it. */
    fun getStatusBarHeight(context: Context): Int = ImmersionBar.getStatusBarHeight(context)

    /**
     * Whole pixels, as DpUtils.dpToPxInt rounds them.
     */
    fun dpToPx(dp: Int): Int = DpUtils.dpToPxInt(dp)
}
