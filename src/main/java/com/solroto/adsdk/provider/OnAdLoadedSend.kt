/*
 * Sends a Loaded event carrying the given AdInfo into the channel.
 */
package com.solroto.adsdk.provider

import app.ad.AdInfo
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<AdState.Event>.sendLoaded(adInfo: AdInfo) {
    send(AdState.Event.Loaded(adInfo))
}
