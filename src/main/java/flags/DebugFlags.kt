package flags

/** The app's debug-log switch. */
object DebugFlags {
    /**
     * Starts false; the log stays off until it is set.
     */
    var logEnabled = false
}
