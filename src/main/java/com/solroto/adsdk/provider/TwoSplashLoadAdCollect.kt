/*
 * Collects through an AdStateCollector on this scope, which counts loads down once per load result
 * and cancels this scope to end collection.
 */
package com.solroto.adsdk.provider

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.collectAdStates(
    flow: Flow<AdState.Event>,
    container: ViewGroup,
    loads: Int,
    onFinish: () -> Unit
) {
    flow.collect(AdStateCollector(this, container, loads, onFinish))
}
