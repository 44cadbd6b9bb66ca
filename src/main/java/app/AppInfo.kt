package app

import android.content.pm.PackageManager
import android.widget.Toast

/**
 * Facts about the installed app, read once from its package: name, version and the channel it
 * was built for (manifest meta-data "CHANNEL").
 */
object AppInfo {

    /**
     * Each value is read on first access and then kept for the life of the process.
     */
    val appName: String by lazy {
        ContextHolder.instance.applicationInfo.loadLabel(ContextHolder.instance.packageManager).toString()
    }

    val apkVersion: String by lazy {
        val app = ContextHolder.instance
        // A null versionName becomes an empty string.
        app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
    }

    val channel: String by lazy {
        val app = ContextHolder.instance
        // With no meta-data, or no CHANNEL key, the channel is an empty string.
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL").orEmpty()
    }

    /**
     * The toast on screen, so that the next one can cancel it first.
     */
    var toast: Toast? = null
}
