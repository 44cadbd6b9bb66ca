package utils

import android.content.Context
import android.net.ConnectivityManager
import app.ContextHolder

object AdLogger {

    /** Whether the device has a network it can use now. */
    fun isNetworkAvailable(): Boolean {
        val manager = ContextHolder.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isAvailable == true
    }
}
