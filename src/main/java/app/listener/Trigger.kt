package app.listener

interface Trigger {
    /**
     * A bare notification with no payload. The implementer decides what it starts.
     */
    fun onTrigger()
}
