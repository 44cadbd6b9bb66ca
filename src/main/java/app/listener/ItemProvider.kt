package app.listener

/** An item of the home video list: a quiz video (type 0) or a native ad (type 1). */
interface ItemProvider {
    val id: Int
    /**
     * Returns 0 for a quiz video and 1 for a native ad.
     */
    fun itemType(): Int
}
