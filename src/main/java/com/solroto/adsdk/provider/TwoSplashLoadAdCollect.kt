package com.solroto.adsdk.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private suspend fun CoroutineScope.collectAdStates(flow: Flow<AdState.Event>) {
    // The collector is bound to this scope, so cancelling the scope stops its reactions to later
    // events.
    flow.collect(AdStateCollector(this))
}
