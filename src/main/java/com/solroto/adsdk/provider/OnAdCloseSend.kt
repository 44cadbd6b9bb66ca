/*
 * Sends a Closed event carrying the given AdInfo into the channel.
 */
package com.solroto.adsdk.provider

import app.ad.AdInfo
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<AdState.Event>.sendClosed(adInfo: AdInfo) {
    send(AdState.Event.Closed(adInfo))
}
