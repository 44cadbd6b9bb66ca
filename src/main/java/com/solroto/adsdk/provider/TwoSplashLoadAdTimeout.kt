package com.solroto.adsdk.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.loadAdTimeout(onFinish: () -> Unit) {
    // delay is cancellable, so if the scope is cancelled within these 30 000 ms the check below is
    // never reached.
    delay(30000L)
    // Still active once the wait is over: the flow ends
    if (isActive) {
        onFinish()
        cancel()
    }
}
