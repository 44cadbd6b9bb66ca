package app.listener

interface Refresher {
    /**
     * Takes no arguments and returns nothing. What it reloads is up to the implementer.
     */
    fun refresh()
}
