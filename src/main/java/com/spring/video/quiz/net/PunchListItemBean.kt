/*
 * One day's check-in reward entry: the day, a received value and the reward amount.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class PunchListItemBean(
    val day_time: Int?,
    val received: Int?,
    val reward_money: Double?,
)
