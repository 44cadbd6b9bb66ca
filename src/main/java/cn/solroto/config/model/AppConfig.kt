package cn.solroto.config.model

import cn.solroto.api.ApiManager
import cn.solroto.config.ConfigManager
import java.text.SimpleDateFormat
import java.util.Locale

data class AppConfig(
    val switch: Switch = Switch(),
    val baidu_ad: BaiduAd = BaiduAd(),
    val home_insert_ad: HomeInsertAd = HomeInsertAd(),
    val update: Update = Update(),
    val time: Time = Time(),
    val track_event: Event = Event(),
    val global: Global = Global(),
    val review_versions: List<String> = emptyList(),
    val review_channels: List<String> = emptyList(),
    val black_apps: List<String> = emptyList(),
    val reward_ad: RewardAd = RewardAd(),
    val vip: Vip = Vip(),
    val review: List<ReviewItem> = emptyList(),
) {
    /**
     * Evaluated once, when the object is built. Later changes to switch, review_versions or
     * review_channels do not update it unless it is reassigned.
     */
    var totalOpen = initTotalOpen()

    //总开关打开时，审核版本且审核渠道下关闭
    private fun initTotalOpen(): Boolean {
        // Only enabled == 1 turns the master switch on. Any other value turns it off.
        if (switch.enabled == 1) {
            val context = ConfigManager.context
            // If the package lookup fails, the version is treated as "" and matches only if
            // review_versions lists that value.
            val versionName: String = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                ""
            }
            // Turned off only when both the version and the channel are listed. An empty list in
            // either one keeps the master switch on.
            if (review_versions.contains(versionName) &&
                review_channels.contains(ConfigManager.channel)
            ) {
                return false
            }
            return true
        }
        return false
    }

    val isNewUser: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            // A new formatter is created on every read. SimpleDateFormat is not thread-safe, so it
            // is not shared.
            val sDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            var serverTime: Long
            try {
                val time: Long = sDateFormat.parse(
                    ApiManager.storage().decodeString("activation_time") ?: ""
                )?.time ?: System.currentTimeMillis()
                serverTime = time
            } catch (e: Throwable) {
                serverTime = System.currentTimeMillis()
            }
            //激活时间跟现在时间差不超过show_ext_after小时
            return currentTime - serverTime <= this.global.show_ext_after * 3600 * 1000
        }

    data class Time(
        val hot_start: Int = 5,
        val hidden_after: Int = 0,
        val hidden_video_after: Int = 0,
    )

    data class ReviewItem(
        val review_channels: List<String>,
        val review_versions: List<String>,
    )

    data class Switch(
        val enabled: Int = 0,
        val keepalive: Int = 1,
        val wp_keepalive: Int = 0, //壁纸锁屏保活
        val clean_tab: Int = 1,
        val info_tab: Int = 1,
        val red_packet_tab: Int = 0,
        val predict_tab: Int = 0,
        val anti_cheat: Int = 1,
        val exit_wp_setting: Int = 1,
        val priority_check: Int = 1,
        val day_15_alert_enable: Int = 0,
    )

    data class BaiduAd(
        val info: List<String> = emptyList(),
        val express: Int = 0,
        val refresh_time: Int = 9,
    )

    data class HomeInsertAd(
        val first_show: Int = 10,
        val show_limit: Int = 5,
        val show_interval: Int = 60,
    )

    data class Vip(
        val video_count: Int = 0
    )

    data class Update(
        val enabled: Int = 0,
        val package_name: String? = null,
        val version_code: Int = 0,
        val url: String? = null,
        val show_interval: Int = 0,
    )

    data class Event(
        val enabled: Int = 1,
        val percent: Int = 100,
        val exclude: List<String> = listOf("app_start", "app_stop", "page_show_main"),
        val interval: Int = 5,
    )

    data class Global(
        val external_max_show: Int = 500,
        val external_min_interval: Int = 1,
        val show_ext_after: Float = 0f,
    )

    data class RewardAd(
        val auto_play: Int = 0,
        val auto_click_delay: Int = 3,
    )

}
