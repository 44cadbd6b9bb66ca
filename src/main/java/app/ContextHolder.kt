package app

import android.app.Application

/**
 * The one holder of the application context. BaseApplication.onCreate sets it at start; until
 * then it is the application of the running process.
 */
object ContextHolder {

    /**
     * Read by reflection at class load. If the call returns null, the cast throws.
     */
    @JvmField
    var instance: Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    /**
     * The same application under the name that the start code sets and some callers read.
     */
    @JvmStatic
    var context: Application
        get() = instance
        set(value) {
            // Setting context replaces instance for every reader, including application.
            instance = value
        }

    @JvmStatic
    val application: Application
        get() = instance
}
