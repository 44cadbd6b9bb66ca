/*
 * Measures download speed by sampling total received bytes every refreshIntervalMs. onStart posts
 * trafficUpdater on the handler created in onCreate. Each run reschedules itself and sends the
 * byte delta since the last sample as a Double message, which the handler formats into speedText.
 * onDestroy removes pending runs.
 */
package com.spring.video.quiz.net

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.net.TrafficStats
import android.os.Handler
import android.os.IBinder
import android.os.Message

class NetService: Service() {

    val refreshIntervalMs = 1000L

    /**
     * The baseline is taken when the service object is constructed, so the first sample covers
     * every byte received since then.
     */
    var lastRxBytes = TrafficStats.getTotalRxBytes()

    var speedText = "0b/s"

    var handler: Handler? = null

    @SuppressLint("HandlerLeak")
    override fun onCreate() {
        super.onCreate()
        handler =object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    // Values above 1024 are shown in kb, so 2048.0 becomes 2.00 kb/s.
                    if (msg.obj as Double > 1024)
                        speedText = "%.2f kb/s".format(msg.obj as Double / 1024)
                    else
                        speedText = "%.2f b/s".format(msg.obj as Double)
                }
            }
        }
    }

    val trafficUpdater = object : Runnable {
        override fun run() {
            handler?.postDelayed(this, refreshIntervalMs)
            val msg = Message.obtain()
            msg.what=1
            // The divisor is whole seconds from integer division, so refreshIntervalMs must be at
            // least 1000; at 1000, a 2048-byte delta becomes 2048.0.
            msg.obj = (TrafficStats.getTotalRxBytes() - lastRxBytes) / (refreshIntervalMs / 1000) * 1.0
            lastRxBytes=TrafficStats.getTotalRxBytes()
            handler?.sendMessage(msg)
        }
    }


    override fun onDestroy() {
        handler?.removeCallbacks(trafficUpdater)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return  null
    }

    override fun onStart(intent: Intent?, startId: Int) {
        // A zero delay starts sampling immediately; a later start replaces the running loop
        // instead of posting another copy.
        handler?.removeCallbacks(trafficUpdater)
        handler?.postDelayed(trafficUpdater, 0)
    }
}
