package com.solroto.methodchannel

/**
 * No-op callback for callers that ignore a channel result.
 */
object EmptyResultHandler : (Result2) -> Unit {
    override fun invoke(it: Result2) = Unit
}
