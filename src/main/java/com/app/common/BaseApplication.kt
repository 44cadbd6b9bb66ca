/*
 * Boots the app process. onCreate sets the static instance, storage, the API client, the
 * first-launch time, statistics pre-init and foreground tracking in every process. Only in the
 * main process, and only once privacy is accepted, does it call initBusiness. initBusiness sets up
 * crash reporting, remote config and ads on the calling thread, then launches two IO coroutines:
 * one stores the oaid and anti code, starts tracking and risk checks, and ends with a config
 * refresh; the other starts analytics, push, WeChat registration and the ping loop. Foreground and
 * background transitions refresh config once privacy is accepted.
 */
package com.app.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import androidx.core.content.ContextCompat
import antidelegate.AntiAppDelegate
import cn.solroto.api.ApiManager
import cn.solroto.api.TrackHelper
import cn.solroto.api.ForegroundCallbacks
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.ConfigManager
import cn.solroto.statistics.StatLifecycleCallbacks
import cn.solroto.statistics.StatisticsManager
import com.anythink.core.api.ATSDK
import com.baidu.mobstat.MtjConfig
import com.baidu.mobstat.StatService
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.igexin.sdk.PushManager
import com.solroto.adsdk.AdManager
import com.solroto.anti.AntiCore
import com.solroto.anti.AntiSdkEx
import com.solroto.anti.internal.initRisk
import com.solroto.push.GTActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.who.video.quiz1.R
import com.ixnovik.privacy.utils.ForegroundTracker as Foreground
import com.ixnovik.privacy.utils.ForegroundListener
import com.ixnovik.privacy.utils.PrivacyCache
import app.deviceid.DeviceIdManager
import flags.DebugFlags
import app.ContextHolder
import app.rx.plugins.RxJavaPlugins
import io.reactivex.functions.Consumer
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lifecycle.ForegroundObserver
import oaid.OaidListener
import utils.AppUtils
import utils.AppUtils.getChannel
import app.wechat.WxRegisterReceiver

/**
 * Subclasses must supply the Umeng key, app id and main activity, and may override both hosts; the
 * class is itself the ForegroundListener that onCreate registers.
 */
abstract class BaseApplication : Application(), ForegroundListener {

    /**
     * Stored on StatisticsManager and passed to UMConfigure.preInit in onCreate; the full Umeng
     * init in initBusiness reads it back from StatisticsManager.
     */
    abstract fun getUmengKey(): String

    /**
     * Handed to ApiManager.init together with the channel and the data host.
     */
    abstract fun getAppId(): String

    /**
     * Used as the activity allowed to show the Bugly upgrade UI, and as the first argument of
     * TrackHelper.initTrack.
     */
    abstract fun getMainActivity(): Class<out Activity>

    //数据上报
    open fun getDataHost(): String = "http://datamart.app.example"

    //数据下载
    open fun getMediaHost(): String = "http://media.app.example"

    companion object {
        /** 就这样 这个start是``一个程序启动时间 */
        private val start = System.currentTimeMillis()

        /**
         * Set at the start of onCreate; because it is lateinit, reading it or context before then
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
            private set

        /**
         * Exposes instance as a plain Application, with a static getter for Java callers.
         */
        @JvmStatic
        val context: Application
            get() = instance
    }

    /**
     * Set to true only inside the ConfigManager.refresh callback of the first IO coroutine. Once
     * it is true, initBusiness just invokes its callback and returns.
     */
    private var businessInitialized = false

    /**
     * Registered under the CoroutineExceptionHandler key so both scopes use it for uncaught
     * failures, which are only printed. SupervisorJob keeps one failed child from cancelling the
     * others.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    private val mainScope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    private val ioScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        )
        {
            exception.printStackTrace()
        }
    }

    /**
     * Resolved once, on first access. API 28+ asks the framework directly; older versions call
     * ActivityThread.currentProcessName by reflection and fall back to packageName on any failure.
     * In the main process it therefore equals packageName.
     */
    private val currentProcessName: String by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            var name: String
            try {
                val clz = Class.forName("android.app.ActivityThread")
                val method: Method = clz.getDeclaredMethod("currentProcessName")
                name = method.invoke(null) as String
            } catch (e: Throwable) {
                name = packageName
            }
            name
        }
    }

    override fun attachBaseContext(base: Context?)
    {
        super.attachBaseContext(base)
    }

    override fun onCreate()
    {
        super.onCreate()
        // Assigned first so that instance and context are usable for the rest of startup.
        instance = this

        QbSdk.disableSensitiveApi()
        MMKV.initialize(this)

        ApiManager.isDebug = false
        ApiManager.init(this, getAppId(), getChannel(), getDataHost())
        /* Record first launch time. */
        val api = ApiManager.storage()
        // install_time is written only when the stored value is null or blank, so it keeps the
        // first launch. The format is yyyy-MM-dd HH:mm:ss in GMT+8 regardless of device zone; a
        // launch at 00:30 UTC is stored as 08:30 that day.
        val recordFirst = api.decodeString("install_time", "")
        if ((recordFirst ?: "").isBlank()) {
            val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            fmt.timeZone = TimeZone.getTimeZone("GMT+8")
            val now = fmt.format(Date(System.currentTimeMillis()))
            api.encode("install_time", now)
        }

        (applicationContext as Application).registerActivityLifecycleCallbacks(ForegroundCallbacks.instance)

        val channel = getChannel()
        val umengKey = getUmengKey()
        StatisticsManager.context = applicationContext
        StatisticsManager.umengKey = umengKey
        StatisticsManager.channel = channel
        // This is only a pre-init. The full UMConfigure.init runs in initBusiness, after privacy
        // acceptance.
        UMConfigure.preInit(this, umengKey, channel)
        ContextHolder.context = this

        try {
            // Initializes MMKV again with an explicit filesDir/mmkv root; a failure is printed and
            // startup continues.
            MMKV.initialize(this, "${filesDir.absolutePath}/mmkv")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ForegroundObserver.init(this)
        // Replaces the global RxJava error handler with one that drops every error.
        RxJavaPlugins.onErrorHandler = Consumer { }
        // 多进程下，非主进程的 WebView 使用独立的数据目录
        try {
            // setDataDirectorySuffix exists from API 28. Each non-main process gets a WebView data
            // directory suffixed with its own process name, because processes may not share one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = currentProcessName
                val packageName = packageName
                if (packageName != processName) WebView.setDataDirectorySuffix(processName)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
        Foreground.init(this)
        // Adds this application to the tracker's listeners, so onForeground and onBackground get
        // called.
        Foreground.getInstance().listeners.add(this)
        registerActivityLifecycleCallbacks(ForegroundListenerAdapter())
        // Business SDKs start here only in the main process with privacy already accepted;
        // otherwise initBusiness has to be called later from elsewhere.
        if (currentProcessName == packageName) {
            if (PrivacyCache.privacyAccepted) {
                initBusiness {}
            }
        }
    }

    /**
     * 统计时间间隔默认是 30分钟 的时候 就会发送pin事件
     */
    private var lastPingTime = 0L

    /**
     * Pings when at least 30 minutes (1,800,000 ms) have passed since the last ping; lastPingTime
     * starts at 0, so the first call always pings. It then reposts itself on the main looper after
     * 30 minutes, keeping the loop alive for the process lifetime.
     */
    fun schedulePing()
    {
        val interval = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES)
        if (System.currentTimeMillis() - lastPingTime >= interval) {
            TrackHelper.trackEvent(TrackEventParam.ping())
            lastPingTime = System.currentTimeMillis()
        }
        val mainHandler = Handler(Looper.getMainLooper())
        val delayInMS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES)
        mainHandler.postDelayed({
            schedulePing()
        }, delayInMS)
    }

    /**
     * If already initialized, it just runs the callback. Otherwise it sets up Bugly, config and
     * ads synchronously and launches two IO coroutines. onBusinessReady runs right away, before
     * either coroutine finishes, and the callback fires only after the first coroutine's config
     * refresh completes.
     */
    fun initBusiness(callback: () -> Unit)
    {
        if (businessInitialized) {
            callback()
            return
        }
        // 初始化异常上报和应用升级(Bugly)
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        // 设置用于显示更新界面的Activity,默认使用app当前正在运行的activity
        Beta.canShowUpgradeActs.add(getMainActivity())
        // 初始化Bugly
        Bugly.init(this, getBuglyAppId(), false)

        // 初始化动态接口配置
        ConfigManager.init(this, getChannel(), getMediaHost())
        // A locally loaded config, when present, becomes appConfig before any refresh. Each config
        // delivered to the listener pushes its track_event settings into TrackHelper.
        ConfigManager.loadConfig()?.also { ConfigManager.appConfig = it }
        ConfigManager.addConfigListener { config ->
            TrackHelper.setConfig(
                config.track_event.enabled,
                config.track_event.percent,
                config.track_event.exclude,
                config.track_event.interval
            )
        }

        // 初始化广告 SDK
        AdManager.debugEnabled = false
        DebugFlags.logEnabled = false
        // The CSJ app id comes from string resources; debug mode is off.
        GMMediationAdSdk.initialize(
            this,
            GMAdConfig.Builder()
                .setAppId(getString(R.string.CSJ_APPID))
                .setAppName(packageName)
                .setDebug(false)
                .build()
        )
        AdManager.init(this, getChannel())
        // Bind oaid
        ioScope.launch {
            // These steps run in order on IO, so the oaid and the anti code are stored and
            // ApiManager.code is set before tracking starts. A failing check leaves an empty code,
            // which is still stored.
            val oaid = StatisticsManager.getOaid()
            ApiManager.storage().encode("oaid", oaid)
            // Bind anti code
            val checkStart = System.currentTimeMillis()
            var codeToString = ""
            try {
                val result = AntiSdkEx.check(this@BaseApplication)
                codeToString = result
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            Log.d(
                "__debug_anti",
                "check, diff = ${System.currentTimeMillis() - checkStart}, codeToString = $codeToString"
            )
            ApiManager.storage().encode("anti_code", codeToString)
            ApiManager.code = codeToString
            // init track config
            TrackHelper.initTrack(getMainActivity(), !PrivacyCache.privacyAccepted)

            // 渠道商
            val code = ApiManager.storage().decodeString("market_code") ?: ""
            try {
                // The market code is cut to 128 characters before it is passed as the sub-channel;
                // any exception from ATSDK is ignored.
                val mark = code.take(128)
                ATSDK.setSubChannel(mark)
            } catch (t: Throwable) {
            }

            val app = this@BaseApplication
            AntiCore.delegate = AntiAppDelegate(app)
            AntiCore.init(app)
            initRisk(app)
            /* 拉取一次配置 */
            ConfigManager.refresh {
                businessInitialized = true
                callback.invoke()
            }
        }

        // Runs concurrently with the coroutine above; the context, key and channel come from the
        // StatisticsManager fields set in onCreate.
        ioScope.launch {
            UMConfigure.setLogEnabled(false) //集成测试时开启日志的发送用以快速验证，发布产品时删掉此行
            val context = StatisticsManager.context
            val appKey = StatisticsManager.umengKey
            val channel = StatisticsManager.channel
            UMConfigure.init(
                context,
                appKey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null,
            )

            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            GsConfig.setDebugEnable(false)
            GsConfig.setInstallChannel(StatisticsManager.channel)
            GsManager.getInstance().init(context)

            //自动采集设备信息
            StatService.setAuthorizedState(context, true)
            StatService.setAppChannel(context, StatisticsManager.channel, true)
            StatService.setDebugOn(false)     // 调试的时候使用

            // init oaid
            UMConfigure.getOaid(context, OaidListener.instance)

            val sp = context.getSharedPreferences("global", Context.MODE_PRIVATE)
            // The push id is read from the global preferences key getui_cid and is empty when
            // absent.
            StatService.setPushId(context, MtjConfig.PushPlatform.GETUI, sp.getString("getui_cid", ""))
            StatService.start(context)

            // Statistics lifecycle callbacks are registered only when the stored context is an
            // Application.
            if (context is Application) {
                context.registerActivityLifecycleCallbacks(StatLifecycleCallbacks())
            }
            val api = ApiManager.storage()
            val cuid = DeviceIdManager.getDeviceId(context)
            api.encode("bdid", cuid)

            // --------------------------- init getui push ---------------------------
            try {
                // registerPushActivity is found by reflection and made accessible so GTActivity
                // can be registered. Any failure is printed, and push initialization still
                // proceeds.
                val registerPushActivity = PushManager::class.java.getDeclaredMethod(
                    "registerPushActivity",
                    Context::class.java,
                    Class::class.java
                )
                registerPushActivity.isAccessible = true
                registerPushActivity.invoke(
                    PushManager.getInstance(),
                    applicationContext, GTActivity::class.java,
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            PushManager.getInstance().initialize(this@BaseApplication)
            PushManager.getInstance().setDebugLogger(this@BaseApplication) { msg ->
                Log.d("GT_TAG", msg)
            }
            AppUtils.onMessage = { _, _ -> }

            // --------------------------- register wechat app id ---------------------------
            val wxAppId = getString(R.string.WX_APPID)
            // Registers the app id with WeChat now and hands the same api and id to a receiver for
            // WeChat's refresh broadcast; the receiver is exported because that broadcast comes
            // from another app.
            val wxApi = WXAPIFactory.createWXAPI(this@BaseApplication, wxAppId, true)
            wxApi.registerApp(wxAppId)
            // 将该app注册到微信
            val wxReceiver = WxRegisterReceiver(wxApi, wxAppId)
            ContextCompat.registerReceiver(
                this@BaseApplication, wxReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED
            )
            // Starts the ping loop last; schedulePing posts its repeats to the main looper even
            // though it is called from this IO thread.
            schedulePing()
        }

        // Called synchronously, while both launched coroutines may still be running.
        onBusinessReady()
    }

    /**
     * Empty by default; subclasses override getBuglyAppId to give Bugly.init a real id.
     */
    private val buglyAppId: String = ""

    protected open fun getBuglyAppId(): String = buglyAppId

    protected open fun onBusinessReady()
    {
    }

    /**
     * Both transitions refresh remote config, but only after privacy has been accepted.
     */
    override fun onForeground(activity: Activity)
    {
        if (PrivacyCache.privacyAccepted) {
            ConfigManager.refresh()
        }
    }

    override fun onBackground(activity: Activity)
    {
        if (PrivacyCache.privacyAccepted) {
            ConfigManager.refresh()
        }
    }
}
