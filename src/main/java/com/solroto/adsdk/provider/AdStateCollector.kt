package com.solroto.adsdk.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Reacts to events only while the given scope is active; once it is cancelled, every event is
 * ignored.
 */
internal class AdStateCollector(private val scope: CoroutineScope) : FlowCollector<AdState.Event> {

    override suspend fun emit(value: AdState.Event) {
        // Every known event fails while the scope is still active
        if (scope.isActive) {
            if (value is AdState.Event.Loaded) {
                throw NullPointerException()
            }
            if (value is AdState.Event.LoadError) {
                throw NullPointerException()
            }
            if (value is AdState.Event.Closed) {
                throw NullPointerException()
            }
        }
    }
}
