/*
 * Two nullable Int fields whose names @Keep preserves through code shrinking.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class CheckRewardLimitBean(
    val reach_coin_limit: Int?,
    val reach_video_limit: Int?
)
