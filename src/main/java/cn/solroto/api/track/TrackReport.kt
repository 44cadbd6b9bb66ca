package cn.solroto.api.track

import android.content.Context
import cn.solroto.api.model.AppBatchItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uploads the collected events in one batch every interval seconds; a batch the server refuses
 * goes back to the queue for the next round.
 */
object TrackReport {

    @Volatile
    var interval = 5

    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    @Synchronized
    fun start() {
        // Together with @Synchronized, this makes repeated calls start only one loop.
        if (job?.isActive == true) return
        job = scope.launch {
            while (true) {
                // interval is read on every round, so a new value applies from the next wait.
                delay(interval * 1000L)
                // Polling until null drains what is queued now. Events added meanwhile wait for
                // the next round.
                val list = generateSequence { TrackCollect.queue.poll() }.toList()
                // A refused batch goes back at the tail, after any events that arrived since.
                if (list.isNotEmpty() && !TrackApiClient.batchReport(list)) TrackCollect.queue.addAll(list)
            }
        }
    }

    /** Sends the list of installed apps. */
    suspend fun reportAppBatch(context: Context) {
        val pm = context.packageManager
        val list = pm.getInstalledPackages(0).map {
            AppBatchItem(
                it.applicationInfo?.loadLabel(pm)?.toString() ?: it.packageName,
                it.packageName, it.versionName ?: "", it.versionCode
            )
        }
        TrackApiClient.appBatch(list)
    }
}
