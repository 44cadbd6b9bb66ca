/*
 * Sends tracking events, app lists and a device registration through one lazily built API, turning
 * any thrown error into false or null. The three report calls each return true only when the
 * response data says ok. register() copies the returned device and risk fields into ApiManager
 * storage and, when the request throws, calls itself again after a short delay. Concurrent
 * register() calls all share one retryCount.
 */
package cn.solroto.api.track

import android.util.Log
import cn.solroto.api.ApiManager
import cn.solroto.api.HeaderInterceptor
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.delay

object TrackApiClient {

    /**
     * The API is built on first use with the host ApiManager holds at that moment, and is then
     * kept for the object's lifetime.
     */
    private val mApi by lazy { ApiManager.createApi(ApiManager.host, TrackApi::class.java) }
    fun getApi() = mApi

    suspend fun appBatch(list: List<AppBatchItem>): Boolean = try {
        getApi().trackAppBatch(list).data?.ok == true
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }

    suspend fun batchReport(list: List<TrackEventParam>): Boolean {
        val success = try {
            val body = getApi().trackEventBatch(list)
            // 400001 is treated as an accepted batch
            val ok = if (body.code == 400001) true else (body.data?.ok == true)
            // Every answered batch waits an extra second before its result is returned; a request
            // that throws skips this wait.
            delay(1000)
            ok
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        return success
    }

    suspend fun trackEvent(param: TrackEventParam): Boolean {
        return try {
            getApi().trackEvent(param).data?.ok == true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * This counter lives on the object, so its value carries between register() calls.
     */
    var retryCount = 0

    suspend fun register(): RegisterBean? {
        return try {
            val body = getApi().registerDevice(HeaderInterceptor.collectHeaderBean())
            retryCount = 0
            val responseData = body.data
            if (responseData != null) {
                // A null udid or bucket_id is stored as an empty string, so both keys are written
                // whenever data is present.
                val udid = responseData.udid ?: ""
                val bid = responseData.bucket_id ?: ""
                ApiManager.storage().encode("risk_advice", responseData.risk_advice ?: "")
                // A null risk_score writes nothing, leaving any earlier stored value in place;
                // risk_level below works the same way.
                responseData.risk_score?.toInt()
                    ?.let { ApiManager.storage().encode("risk_score", it) }

                ApiManager.storage().encode("risk_tags", responseData.risk_tags ?: "")
                ApiManager.storage().encode("deviceId", udid)
                ApiManager.storage().encode("bid", bid)

                val activation_time = responseData.activation_time ?: ""
                ApiManager.storage().encode("activation_time", activation_time)
                ApiManager.storage().encode("market_code", responseData.market_code)


                responseData.risk_level?.toInt()
                    ?.let { ApiManager.storage().encode("risk_level", it) }

                ApiManager.storage().encode(
                    ApiManager.keyFor(TrackRegister.debugOverride),
                    true
                )
            }
            // A response with null data returns null without a retry.
            responseData
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e("__debug_register", "register 6", e)
            // Up to three retries; retryCount starts again from 0 once a response comes or the
            // retries are used up, so each later register() gets its own three.
            if (retryCount < 3) {
                delay(200)
                retryCount++
                register()
            } else {
                retryCount = 0
                null
            }
        }
    }
}
