package app.signal

/**
 * What a player reports to its list: the loop count (code), the start of a video by its URL, and a
 * pause asked for by a tap.
 */
interface MessageListener {
    /**
     * code is the loop count, counted through InfoCode.LoopingStart.
     */
    fun onCode(code: Int)

    fun onPlayStart(url: String)

    fun onPauseAd()
}
