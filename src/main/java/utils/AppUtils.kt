package utils

import android.content.Context
import app.AppInfo
import com.igexin.sdk.message.GTNotificationMessage

/**
 * getChannel ignores its receiver Context and always returns AppInfo.channel.
 */
object AppUtils {

    /** Handles a clicked push notification (GetuiIntentService); none set, the click is ignored. */
    @JvmField
    var onMessage: ((Context, GTNotificationMessage) -> Unit)? = null

    /** The channel the app was built for, as AppInfo reads it. */
    fun Context.getChannel(): String = AppInfo.channel
}
