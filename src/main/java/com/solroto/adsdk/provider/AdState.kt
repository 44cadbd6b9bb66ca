package com.solroto.adsdk.provider

import app.ad.AdInfo

/**
 * What the two-splash flow hears about its loads.
 */
sealed class AdState {
    sealed class Event {
        class Loaded(val adInfo: AdInfo) : Event()

        /**
         * Carries the position id because a failed load has no AdInfo.
         */
        class LoadError(val posId: String, val errorCode: String, val errorMsg: String) : Event()

        class Closed(val adInfo: AdInfo) : Event()
    }
}
