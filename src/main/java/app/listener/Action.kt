package app.listener

/** Something to run, e.g. when the list's first page is laid out. */
interface Action {
    /**
     * Takes no input and returns nothing. Any state comes from the implementer.
     */
    fun execute()
}
