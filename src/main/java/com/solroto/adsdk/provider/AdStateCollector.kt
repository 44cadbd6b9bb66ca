package com.solroto.adsdk.provider

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Reacts to events only while the given scope is active; once it is cancelled, every event is
 * ignored. The first splash of the flow's loads to load is shown in the container. Its close, or
 * the failure of every load after a short wait, ends the flow: onFinish runs and the scope is
 * cancelled.
 */
internal class AdStateCollector(
    private val scope: CoroutineScope,
    private val container: ViewGroup,
    private var loads: Int,
    private val onFinish: () -> Unit
) : FlowCollector<AdState.Event> {
    private var shown = false

    override suspend fun emit(value: AdState.Event) {
        if (scope.isActive) {
            if (value is AdState.Event.Loaded) {
                loads--
                if (!shown) {
                    shown = true
                    value.adInfo.show(container)
                }
            }
            if (value is AdState.Event.LoadError) {
                loads--
                if (!shown && loads == 0) {
                    scope.loadAdDelayed(onFinish)
                }
            }
            if (value is AdState.Event.Closed) {
                onFinish()
                scope.cancel()
            }
        }
    }
}
