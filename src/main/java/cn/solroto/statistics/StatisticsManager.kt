/*
 * Reports analytics events and fetches the device OAID through the Umeng and Baidu statistics
 * SDKs, all through one shared Context. The lateinit context must be assigned before any method
 * runs, since every SDK call reads it. getOaid suspends until the first of two OAID sources
 * answers, or gives up after two seconds. Umeng events are sent on the caller's thread, while the
 * private Baidu helpers launch onto a shared IO scope and return at once.
 */
package cn.solroto.statistics

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.baidu.mobstat.StatService
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * @desc: 数据统计
 */
@SuppressLint("StaticFieldLeak")
object StatisticsManager {
    private val scope = CoroutineScope(Dispatchers.IO)
    var umengKey: String? = null
    var channel: String? = null
    lateinit var context: Context
    suspend fun getOaid(): String {
        // If neither source answers within 2000 ms the block yields null, which the elvis at the
        // end turns into an empty string.
        return withTimeoutOrNull(2000) {
            suspendCancellableCoroutine { continuation ->
                // 尝试通过友盟获取 OAID
                val umCallback = object : OnGetOaidListener {
                    override fun onGetOaid(oaid: String?) {
                        Log.d("OAID", "UM OAID: $oaid")
                        // Both listeners share one continuation, so the first answer wins and the
                        // later one sees isActive false and is dropped; a null OAID resumes with
                        // an empty string.
                        if (continuation.isActive) {
                            try {
                                continuation.resume(oaid ?: "")
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                UMConfigure.getOaid(context, umCallback)
                // 同时尝试通过 MSA SDK 获取 OAID
                DemoHelper(object : DemoHelper.OaidCallback {
                    override fun onOaidReceived(oaid: String?) {
                        Log.d("OAID", "MSA OAID: $oaid")
                        if (continuation.isActive) {
                            try {
                                continuation.resume(oaid ?: "")
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }).getDeviceIds(context)
            }
        } ?: ""
    }

    /**
     * Passing null selects the plain onEvent call with no attributes.
     */
    fun recordEvent(eventCode: String) {
        recordEvent(eventCode, null)
    }

    fun recordEvent(eventCode: String, map: Map<String, Any?>?) {
        if (map != null) {
            // Umeng needs string values, so each value goes through toString; for example
            // mapOf("n" to 3, "x" to null) is sent as n="3", x="null".
            MobclickAgent.onEvent(context, eventCode, map.mapValues { it.value.toString() })
        } else {
            MobclickAgent.onEvent(context, eventCode)
        }
    }


    private fun baiduEvent(eventCode: String, key: String, value: String) {
        // Launched on the shared IO scope, so the caller never waits and the order between
        // separate calls is not fixed.
        scope.launch {
            StatService.onEvent(context, eventCode, "custom", 1, mapOf(key to value))
        }
    }

    private fun baiduEvent(eventCode: String) {
        scope.launch {
            StatService.onEvent(context, eventCode, "custom")
        }
    }

    private fun baiduEvent(eventCode: String, map: Map<String, String>) {
        scope.launch {
            StatService.onEvent(context, eventCode, "custom", 1, map)
        }
    }

    /**
     * Uses the same "view_page" label as baiduEventStart so the two calls pair up for one event
     * code.
     */
    private fun baiduEventEnd(eventCode: String) {
        scope.launch {
            StatService.onEventEnd(context, eventCode, "view_page")
        }
    }

    private fun baiduEventStart(eventCode: String) {
        scope.launch {
            StatService.onEventStart(context, eventCode, "view_page")
        }
    }
}
