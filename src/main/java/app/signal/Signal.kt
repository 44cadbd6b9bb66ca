package app.signal

interface Signal {
    /**
     * A bare notification with no payload. Implementers decide what it means.
     */
    fun onSignal()
}
