/*
 * Turns ad SDK callbacks into flow events: close, error and loaded callbacks each launch a
 * coroutine in the producer scope that sends the matching event, and errors also carry posId.
 */
package com.solroto.adsdk.provider

import app.ad.AdInfo
import callback.AdCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class AdCallbackListener(
    private val channel: ProducerScope<AdState.Event>,
    private val posId: String
) : AdCallback() {

    override fun onAdShow(adInfo: AdInfo) {
        // Shows and clicks are no state of the flow: nothing is sent.
    }

    override fun onAdClick(adInfo: AdInfo) {
    }

    override fun onAdClose(adInfo: AdInfo) {
        // Each callback launches a coroutine because send suspends and these overrides are plain
        // functions.
        channel.launch {
            channel.sendClosed(adInfo)
        }
    }

    override fun onAdError(errorCode: String, errorMsg: String) {
        channel.launch {
            channel.sendLoadError(posId, errorCode, errorMsg)
        }
    }

    override fun onAdLoaded(adInfo: AdInfo) {
        channel.launch {
            channel.sendLoaded(adInfo)
        }
    }
}
