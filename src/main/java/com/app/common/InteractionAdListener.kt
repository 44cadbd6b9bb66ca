package com.app.common

import app.ad.AdInfo
import callback.AdCallback

/**
 * The home interstitial: shown once loaded; each show counts towards the day's limit, and the next
 * show is planned when this one closes or fails to load.
 */
class InteractionAdListener : AdCallback() {
    /**
     * Shown as soon as it loads, so nothing holds the AdInfo between load and show.
     */
    override fun onAdLoaded(adInfo: AdInfo) = adInfo.show()

    override fun onAdShow(adInfo: AdInfo) {
        AppInteractionAdManager.store.encode("showCount", AppInteractionAdManager.getShowCount() + 1)
        // Stored as epoch milliseconds.
        AppInteractionAdManager.store.encode("lastShowTime", System.currentTimeMillis())
    }

    override fun onAdClose(adInfo: AdInfo) = AppInteractionAdManager.checkNext()

    override fun onAdError(code: String?, message: String?) = AppInteractionAdManager.checkNext()
}
