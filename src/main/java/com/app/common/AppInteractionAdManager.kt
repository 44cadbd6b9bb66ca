/*
 * Schedules a home interstitial ad on the main thread. start waits the configured first delay,
 * then showHomeInsertAd loads the ad only while the app is in the foreground and no ad SDK
 * activity is on top. Otherwise checkNext reschedules the attempt after show_interval seconds.
 * Both paths stop once the daily count in store reaches show_limit. New users get at most one ad a
 * day, with a 300 second wait.
 */
package com.app.common

import cn.solroto.config.ConfigManager
import com.tencent.mmkv.MMKV
import com.who.video.quiz1.R
import com.solroto.adsdk.AdManager
import com.ixnovik.privacy.utils.ForegroundTracker
import extensions.matchesActivityClassName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.ActivityTracker
import app.ContextHolder
import app.common.DateUtils

object AppInteractionAdManager {
    private val scope = CoroutineScope(Dispatchers.Main)
    internal val store = MMKV.mmkvWithID("AppInteractionAdManager")
    private var startJob: Job? = null

    fun start() {
        // Cancelling the pending job keeps repeated start calls from stacking timers.
        startJob?.cancel()
        startJob = scope.launch {
            val limit = ConfigManager.appConfig.home_insert_ad
            var showInterval = limit.first_show
            // A first_show of zero or less turns the ad off entirely.
            if (limit.first_show <= 0) return@launch
            if (limit.show_limit <= getShowCount()) return@launch
            if (ConfigManager.appConfig.isNewUser) {
                if (getShowCount() > 0) return@launch
                showInterval = 5 * 60
            }
            // Config values are in seconds, so 300 becomes 300000 ms.
            delay(showInterval * 1000L)
            showHomeInsertAd()
        }
    }

    fun getShowCount(): Int {
        val now = System.currentTimeMillis()
        // MMKV returns 0 for a missing key, so on first use the count resets and 0 is returned.
        if (!DateUtils.isSameDay(now, store.decodeLong("lastShowTime"))) {
            store.encode("showCount", 0)
            return 0
        }
        return store.decodeInt("showCount")
    }

    private fun showHomeInsertAd() {
        val isBackground = try {
            val tracker = ForegroundTracker.instance
                ?: throw IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get")
            !tracker.isForeground
        } catch (e: Exception) {
            e.printStackTrace()
            // If foreground state cannot be read, the app is treated as being in the foreground.
            false
        }
        if (isBackground) {
            checkNext()
            return
        }

        // Postpone while an ad SDK's own activity is on top
        val topActivity = ActivityTracker.currentActivity()
        if (topActivity != null && (
                topActivity.matchesActivityClassName("com.qihoo.loader.a")
                    || topActivity.matchesActivityClassName("com.baidu.mobads")
                    || topActivity.matchesActivityClassName("com.bytedance.sdk")
                    || topActivity.matchesActivityClassName("com.kwad.sdk")
                    || topActivity.matchesActivityClassName("com.qq.e.ads")
                    || topActivity.matchesActivityClassName("com.ss.android"))
        ) {
            checkNext()
            return
        }
        val adUnionId = ContextHolder.instance.getString(R.string.ad_home_insert)
        AdManager.loadInteractionAd(adUnionId, InteractionAdListener())
    }

    fun checkNext() {
        val limit = ConfigManager.appConfig.home_insert_ad
        // A show_interval of zero or less stops any retry.
        if (limit.show_interval <= 0) return
        if (limit.show_limit <= getShowCount()) return
        var showInterval = limit.show_interval
        if (ConfigManager.appConfig.isNewUser) {
            if (getShowCount() > 0) return
            showInterval = 5 * 60
        }
        // This job is not kept in startJob, so calling start does not cancel a pending retry.
        scope.launch {
            delay(showInterval * 1000L)
            showHomeInsertAd()
        }
    }
}
