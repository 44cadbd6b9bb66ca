package cn.solroto.api.track

import cn.solroto.api.model.TrackEventParam
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.random.Random

/**
 * Events waiting for TrackReport, kept as the remote config says: only while enabled, only the
 * given percentage of them, and none whose excludeKey() starts with an excluded key ("app_start"
 * covers "app_start_MainActivity").
 */
object TrackCollect {

    @Volatile
    var enabled = true

    @Volatile
    var percent = 100

    @Volatile
    var exclude: List<String> = emptyList()

    internal val queue = ConcurrentLinkedQueue<TrackEventParam>()

    fun track(param: TrackEventParam) {
        // Random.nextInt(100) is 0 to 99. So percent 100 keeps every event, 0 keeps none, and 30
        // keeps about three in ten.
        if (!enabled || Random.nextInt(100) >= percent) return
        val key = param.excludeKey()
        if (exclude.any { key.startsWith(it) }) return
        queue.add(param)
    }
}
