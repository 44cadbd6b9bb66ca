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
        throw NullPointerException()
    }

    override fun onAdClick(adInfo: AdInfo) {
        throw NullPointerException()
    }

    override fun onAdClose(adInfo: AdInfo) {
        throw NullPointerException()
    }

    override fun onAdLoadError(errorCode: String, errorMsg: String) {
        // Callbacks cannot suspend, so the send runs in a coroutine of the producer scope and is
        // cancelled with it.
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
