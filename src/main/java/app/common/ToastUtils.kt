package app.common

import android.content.Context
import android.widget.Toast
import app.ContextHolder

/**
 * Shows toasts without letting a window that is already gone crash the caller.
 */
object ToastUtils {

    @JvmStatic
    fun show(toast: Toast) {
        // Any exception from show is printed and swallowed, so the toast simply does not appear.
        try {
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun Context.toast(msg: String) = show(Toast.makeText(this, msg, Toast.LENGTH_SHORT))

    fun toast(msg: String) = ContextHolder.instance.toast(msg)
}
