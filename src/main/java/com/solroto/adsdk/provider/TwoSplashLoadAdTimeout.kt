package com.solroto.adsdk.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.loadAdTimeout() {
    // delay is cancellable, so if the scope is cancelled within these 30 000 ms the check below is
    // never reached.
    delay(30000L)
    // Still active once the wait is over: fails
    if (isActive) {
        throw NullPointerException()
    }
}
