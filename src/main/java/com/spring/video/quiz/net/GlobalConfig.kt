/*
 * Holds numeric ad and reward settings, two text values and a list of DrawLevel entries as one
 * value; only luck_draw_level can be reassigned after construction.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

/**
 * The last two properties default to 10 and 5 when a caller omits them.
 */
@Keep
data class GlobalConfig(
    val ad_pop_up_frequency: Int,
    val double_reward_rate: Double,
    val button_continue_time: Int,
    val big_amount_ask_limit_times: Int,
    val surprise_amount_rate: Double,

    val surprise_amount_up_limit: Int,
    val big_amount_up_limit: Int,

    val big_amount_clerk: String,
    val surprise_amount_clerk: String,

    var luck_draw_level: List<DrawLevel>,
    val no_trigger_ad_frequency: Int,
    val flow_ad_last_sec: Int,
    val click_rate: Double,
    val immersive_ad_frequency: Int = 10,
    val tab_no_ad_frequency: Int = 5,
)
