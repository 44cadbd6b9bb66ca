/*
 * Holds check-in progress counts and the per-day reward configuration list.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class PunchListBean(
    val asked_times: Int?,
    val config_list: List<PunchListItemBean>?,
    val punched_times: Int?,
    val watch_times: Int?,
)
