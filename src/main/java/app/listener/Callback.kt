package app.listener

/** Hands one value on, e.g. the quiz item whose answer was chosen. */
interface Callback<T> {
    /**
     * value is passed on as is. It can be null only if T allows null.
     */
    fun onResult(value: T)
}
