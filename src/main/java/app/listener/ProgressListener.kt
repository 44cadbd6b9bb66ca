package app.listener

/** Taps on a quiz's result bar: a right answer's (by its reward serial) or a wrong one's (by item id). */
interface ProgressListener {
    /**
     * Success and failure pass different keys: a reward serial for a success, an item id for a
     * failure.
     */
    fun onSuccessResultClick(serialNo: Long)

    fun onFailResultClick(id: Int)
}
