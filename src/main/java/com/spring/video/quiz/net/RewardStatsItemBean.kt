package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class RewardStatsItemBean(
        val value: Int?,
        val limit: Int?
) {
    /**
     * Both values pass through orZero first; true once value reaches or passes limit, e.g. value 5,
     * limit 5.
     */
    fun isLimit() = limit.orZero() - value.orZero() <= 0
}
