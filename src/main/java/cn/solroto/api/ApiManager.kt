package cn.solroto.api

import android.app.Application
import android.content.Context
import android.util.Log
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The data platform's entry: the key-value store every part shares, and the HTTP client whose
 * HeaderInterceptor adds the headers set here.
 */
object ApiManager {

    var isDebug = false

    /**
     * init must run before anything reads context or host, or lateinit throws.
     */
    lateinit var context: Context
    lateinit var host: String
    var appId = ""
    var channel = ""

    /** The anti-cheat result, sent with the device profile. */
    var code = ""

    /**
     * Concurrent because setHeader may run on any thread while OkHttp reads the map in
     * HeaderInterceptor.
     */
    internal val headers = ConcurrentHashMap<String, String>()

    /**
     * Built on first use and shared by every API that createApi makes, so all of them carry the
     * headers.
     */
    private val client by lazy { OkHttpClient.Builder().addInterceptor(HeaderInterceptor).build() }

    fun init(app: Application, appId: String, channel: String, host: String) {
        context = app
        this.appId = appId
        this.channel = channel
        this.host = host
    }

    /**
     * Looked up by the same id on each call, so every caller shares one store.
     */
    fun storage(): MMKV = MMKV.mmkvWithID("api_manager")

    fun setHeader(name: String, value: String) {
        headers[name] = value
    }

    fun <T> createApi(baseUrl: String, cls: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(cls)

    /** The flag stored after a successful registration made in the given mode. */
    fun keyFor(debug: Boolean) = "registered_${if (debug) "debug" else "release"}"

    /** Registration waits until init has named the host. */
    fun isPrevent() = !::host.isInitialized
}

fun logD(msg: String) {
    if (ApiManager.isDebug) Log.d("ApiManager", msg)
}
