/*
 * Builds analytics tracking events: a serializable record holding a category, an action, an
 * optional label and value, and an OptExtra payload. Companion factory methods fill the category
 * and action from fixed string constants. Most factories stamp the payload with the current time
 * through optExtraTime. The ad factory also fills ecpm, ad type and request id. cacheKey and
 * excludeKey derive string identities from category, action and label only.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @desc 埋点事件参数
 */
@Keep
data class TrackEventParam(
    val category: String?,
    val action: String?,
    val opt_label: String?,
    val opt_value: Long?,
    val opt_extra: OptExtra?
) : Serializable {

    /**
     * Joins with double underscores, and a null part prints as "null": ad("show", "splash") gives
     * "advertise__show__splash". Value and extra are left out, so events that differ only in value
     * or time share one key.
     */
    fun cacheKey(): String {
        return "${category}__${action}__${opt_label}"
    }

    /**
     * Uses single underscores, so for the same event it never equals cacheKey:
     * "advertise_show_splash" versus "advertise__show__splash".
     */
    fun excludeKey(): String {
        return "${category}_${action}_${opt_label}"
    }

    /**
     * event_time defaults to 0 only when built directly; every factory in this class sets it to
     * the current millis.
     */
    data class OptExtra(
        val event_time: Long = 0,
        val ecpm: Double? = null,
        val ad_type: Int? = null,
        val request_id: String? = null,
        val extra: String? = null
    ) : java.io.Serializable

    companion object {
        const val category_config = "config"
        const val action_get = "get"
        const val category_ad = "advertise"
        const val category_device = "device"
        const val category_page = "page"
        const val category_scene = "scene"
        const val category_h5 = "h5"
        const val category_app = "app"
        const val action_reg = "reg"
        const val action_ping = "ping"
        const val action_show = "show"
        const val action_view = "view"
        const val action_start = "start"
        const val action_stop = "stop"

        /**
         * Runs on each call, so every event records the time its factory was invoked.
         */
        private fun optExtraTime(): OptExtra = OptExtra(event_time = System.currentTimeMillis())

        //region 广告
        @JvmStatic
        @JvmOverloads
        fun ad(
            action: String,
            label: String,
            ad_id: Int? = null,
            ecpm: Double? = null,
            ad_type: Int? = null,
            request_id: String? = null
        ): TrackEventParam {
            // ad_id is widened to Long for opt_value, and null stays null. The extra field is left
            // null. JvmOverloads lets Java callers omit the trailing arguments.
            return TrackEventParam(
                category = category_ad,
                action = action,
                opt_label = label,
                opt_value = ad_id?.toLong(),
                opt_extra = OptExtra(
                    event_time = System.currentTimeMillis(),
                    ecpm = ecpm,
                    ad_type = ad_type,
                    request_id = request_id
                )
            )
        }
        //endregion

        //region app
        fun appStart(app_version: String?): TrackEventParam {
            return TrackEventParam(
                category = category_app,
                action = action_start,
                opt_label = app_version,
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * durationTime goes into opt_value unchanged; its unit is not fixed here.
         */
        fun appStop(app_version: String?, durationTime: Long?): TrackEventParam {
            return TrackEventParam(
                category = category_app,
                action = action_stop,
                opt_label = app_version,
                opt_value = durationTime,
                opt_extra = optExtraTime()
            )
        }

        //endregion

        //region page
        /**
         * 主页展示
         */
        fun pageShow(): TrackEventParam {
            // The label is always the literal "main".
            return TrackEventParam(
                category_page,
                action_show,
                "main",
                null,
                optExtraTime()
            )
        }
        //endregion

        //region 设备
        fun registerDevice(normal: Boolean): TrackEventParam {
            // The boolean picks the label: true gives "normal", false gives "external".
            return TrackEventParam(
                category_device,
                action_reg,
                if (normal) "normal" else "external",
                null,
                optExtraTime()
            )
        }

        fun ping(): TrackEventParam {
            return TrackEventParam(
                category_device,
                action_ping,
                null,
                null,
                optExtraTime()
            )
        }

        @JvmStatic
        @JvmOverloads
        fun device(
            action: String,
            label: String?,
            value: Int? = null
        ): TrackEventParam {
            return TrackEventParam(
                category_device,
                action,
                label,
                value?.toLong(),
                optExtraTime()
            )
        }
        //endregion

        //region scene
        fun sceneShow(sceneCode: String, duration: Int): TrackEventParam {
            // replace strips every occurrence of "external_", so "external_lock" becomes "lock".
            // The duration is widened to Long.
            return TrackEventParam(
                category_scene,
                action_show,
                sceneCode.replace("external_", ""),
                duration.toLong(),
                optExtraTime()
            )
        }

        @JvmStatic
        fun sceneExpose(sceneCode: String): TrackEventParam {
            // The action is the literal "exposure", which has no constant. The label is stripped
            // of "external_" the same way as in sceneShow.
            return TrackEventParam(
                category_scene,
                "exposure",
                sceneCode.replace("external_", ""),
                null,
                optExtraTime()
            )
        }
        //endregion

        //region h5
        fun h5(id_type: Int): TrackEventParam {
            // The label is fixed to "agreement", and id_type goes into opt_value.
            return TrackEventParam(
                category = category_h5,
                action = action_view,
                opt_label = "agreement",
                opt_value = id_type.toLong(),
                opt_extra = optExtraTime()
            )
        }
        //endregion

        //region 配置
        fun configGet(scene: String = "external_scene"): TrackEventParam {
            // The default label "external_scene" is kept whole here, while the scene factories
            // strip that prefix.
            return TrackEventParam(
                category_config,
                action_get,
                scene,
                null,
                optExtraTime()
            )
        }
        //endregion
    }
}
