package com.solroto.adsdk.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.loadAdDelayed(onFinish: () -> Unit) {
    // Same as the timeout path but with a 2 000 ms wait; cancellation during the wait skips the
    // check.
    delay(2000L)
    // Still active once the wait is over: the flow ends
    if (isActive) {
        onFinish()
        cancel()
    }
}
