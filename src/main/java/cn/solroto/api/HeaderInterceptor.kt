package cn.solroto.api

import android.provider.Settings
import cn.solroto.api.model.HeaderBean
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers set through ApiManager.setHeader to every request. When the system property
 * "app.server" holds an address (tests and the start set it to the stand-in server), every host
 * the code names is sent there instead.
 */
object HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // header() replaces any value the request already has under that name, so the values set
        // here win.
        ApiManager.headers.forEach { (name, value) -> builder.header(name, value) }
        // A property that is not a valid URL is ignored and the request keeps its host. Path and
        // query are kept either way.
        System.getProperty("app.server")?.toHttpUrlOrNull()?.let { server ->
            builder.url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
        }
        return chain.proceed(builder.build())
    }

    /** The device profile sent on registration, filled from the store and the system. */
    fun collectHeaderBean(): HeaderBean {
        val kv = ApiManager.storage()
        val context = ApiManager.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // Every value is read anew on each call, so a value stored later shows up in the next
        // profile. A stored anti_code wins over ApiManager.code. A missing risk_level or
        // risk_score is sent as 0.
        return HeaderBean(
            device = HeaderBean.Device(
                imei = null,
                oaid = kv.decodeString("oaid"),
                mac = null,
                mac1 = null,
                android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                device_id = kv.decodeString("deviceId"),
                bucket_id = kv.decodeString("bid"),
                bdid = kv.decodeString("bdid"),
                tkid = kv.decodeString("tkid"),
                atid = kv.decodeString("atid"),
                dmid = kv.decodeString("dmid")
            ),
            app = HeaderBean.App(
                ApiManager.appId, context.packageName, info.versionName ?: "", info.versionCode,
                kv.decodeString("activation_time"), kv.decodeString("install_time")
            ),
            market = HeaderBean.Market(ApiManager.channel, kv.decodeString("market_code")),
            location = null,
            risk = HeaderBean.Risk(
                kv.decodeInt("risk_level"), kv.decodeString("anti_code") ?: ApiManager.code,
                kv.decodeString("risk_advice"), kv.decodeInt("risk_score"), kv.decodeString("risk_tags"),
                kv.decodeString("aly_tags"), kv.decodeString("aly_score")
            )
        )
    }
}
