package com.solroto.adsdk

import android.app.Application
import lifecycle.ForegroundObserver

/** What consent starts for the ads, for the tests that skip it: a new foreground observer, then AdManager. */
fun startAds(app: Application) {
    // Dropping the instance makes init build a new observer for this test.
    ForegroundObserver.instance = null
    ForegroundObserver.init(app)
    AdManager.init(app, "test")
}
