/*
 * Builds a flow that, once collected, requests one splash load per position ID, with each load's
 * listener sending into this channel, and stays open until collection is cancelled.
 */
package com.solroto.adsdk.provider

import com.solroto.adsdk.model.AdType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * 两个开屏的广告流通道
 */
internal fun twoSplashFlow(
    vararg adPositionIds: String
): Flow<AdState.Event> = channelFlow {
    for (adPositionId in adPositionIds) {
        MadStrategyProvider.loadAd(
            adPositionId,
            AdType.SPLASH,
            AdCallbackListener(this, adPositionId)
        )
    }
    awaitClose()
}
