package cn.solroto.api.track;

import cn.solroto.api.model.AppBatchItem;
import cn.solroto.api.model.DeviceApiRes;
import cn.solroto.api.model.HeaderBean;
import cn.solroto.api.model.OkBean;
import cn.solroto.api.model.RegisterBean;
import cn.solroto.api.model.TrackEventParam;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Each method is a suspend-style call that takes the continuation last; the returned Object is the
 * result or a suspension marker, not the response itself.
 */
public interface TrackApi {

    @POST("/client/device")
    Object registerDevice(@Body HeaderBean headerBean, Continuation<? super DeviceApiRes<RegisterBean>> continuation);

    /**
     * Unlike the other endpoints, the app batch upload goes out as PUT; every call returns a
     * DeviceApiRes envelope.
     */
    @PUT("/track/app/batch")
    Object trackAppBatch(@Body List<AppBatchItem> list, Continuation<? super DeviceApiRes<OkBean>> continuation);

    @POST("/track/event")
    Object trackEvent(@Body TrackEventParam trackEventParam, Continuation<? super DeviceApiRes<OkBean>> continuation);

    @POST("/track/event/batch")
    Object trackEventBatch(@Body List<TrackEventParam> list, Continuation<? super DeviceApiRes<OkBean>> continuation);
}
