/*
 * Sends a LoadError event carrying the position ID, error code and message into the channel.
 */
package com.solroto.adsdk.provider

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<AdState.Event>.sendLoadError(
    posId: String,
    errorCode: String,
    errorMsg: String
) {
    send(AdState.Event.LoadError(posId, errorCode, errorMsg))
}
