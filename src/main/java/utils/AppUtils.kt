package utils

import android.content.Context
import android.content.pm.PackageManager
import com.igexin.sdk.message.GTNotificationMessage

object AppUtils {

    /** Handles a clicked push notification (GetuiIntentService); none set, the click is ignored. */
    @JvmField
    var onMessage: ((Context, GTNotificationMessage) -> Unit)? = null

    /** The channel the manifest's UMENG_CHANNEL meta-data names, or "" without one. */
    fun Context.getChannel(): String =
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            ?.getString("UMENG_CHANNEL") ?: ""
}
