package cn.solroto.config

import android.app.Application
import android.content.Context
import cn.solroto.api.ApiManager
import cn.solroto.api.TrackHelper
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.model.ApiRes
import cn.solroto.config.model.AppConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The remote app config: fetched from the media host, saved in the ApiManager store and handed to
 * every listener.
 */
object ConfigManager {

    lateinit var context: Context
    lateinit var channel: String
    private lateinit var host: String

    @JvmField
    var appConfig = AppConfig()

    private val listeners = CopyOnWriteArrayList<(AppConfig) -> Unit>()
    private val scope = CoroutineScope(Dispatchers.IO)

    internal interface ConfigApi {
        @GET("/app/config")
        suspend fun getConfig(@Query("channel") channel: String): ApiRes<AppConfig>
    }

    fun init(app: Application, channel: String, host: String) {
        context = app
        this.channel = channel
        this.host = host
    }

    /** The copy saved by the last refresh, or null before the first one. */
    fun loadConfig(): AppConfig? =
        ApiManager.storage().decodeString("app_config")?.let { Gson().fromJson(it, AppConfig::class.java) }

    fun addConfigListener(listener: (AppConfig) -> Unit) {
        listeners.add(listener)
    }

    /** Fetches the config; cb runs afterwards whether or not a config came. */
    fun refresh(cb: (() -> Unit)? = null) {
        scope.launch {
            try {
                // Each refresh builds the API against this host, not ApiManager's. A response
                // without data changes nothing.
                ApiManager.createApi(host, ConfigApi::class.java).getConfig(channel).data?.let { config ->
                    appConfig = config
                    // Saved before the listeners run, so loadConfig already returns the new copy
                    // inside a listener.
                    ApiManager.storage().encode("app_config", Gson().toJson(config))
                    listeners.forEach { it(config) }
                    TrackHelper.trackEvent(TrackEventParam.configGet())
                }
            } catch (e: Throwable) {
                // Network and parse failures are only logged; appConfig keeps its last value.
                e.printStackTrace()
            }
            // Runs on an IO thread, not the main thread.
            cb?.invoke()
        }
    }
}
