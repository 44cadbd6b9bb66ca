package cn.solroto.api.track

import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.DeviceApiRes
import cn.solroto.api.model.HeaderBean
import cn.solroto.api.model.OkBean
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Each method is a suspend call; it returns the response envelope once the call completes.
 */
interface TrackApi {

    /**
     * The paths start with "/", so Retrofit resolves them against the base URL's root and drops
     * any path the base URL has.
     */
    @POST("/client/device")
    suspend fun registerDevice(@Body headerBean: HeaderBean): DeviceApiRes<RegisterBean>

    /**
     * Unlike the other endpoints, the app batch upload goes out as PUT; every call returns a
     * DeviceApiRes envelope.
     */
    @PUT("/track/app/batch")
    suspend fun trackAppBatch(@Body list: List<AppBatchItem>): DeviceApiRes<OkBean>

    @POST("/track/event")
    suspend fun trackEvent(@Body trackEventParam: TrackEventParam): DeviceApiRes<OkBean>

    @POST("/track/event/batch")
    suspend fun trackEventBatch(@Body list: List<TrackEventParam>): DeviceApiRes<OkBean>
}
