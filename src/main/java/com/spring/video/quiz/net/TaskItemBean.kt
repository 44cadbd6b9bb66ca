/*
 * Describes one task with every field nullable; only receive_status is read by code, through
 * isRewarded.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
@Suppress("unused")
data class TaskItemBean(
    val app_id: Int?,
    val ask_time: Int?,
    val enabled: Int?,
    val entrance_type: Int?,
    val id: Int?,
    val receive_status: Int?,
    val reward_coin: Int?,
    val task_title: String?,
    val task_type: Int?,
    val finish_times: Int?,
    val reward_type: Int?

) {

    fun isRewarded(): Boolean {
        // A null status counts as not rewarded; only a status of exactly 1 returns true.
        return receive_status != null && receive_status == 1
    }
}
