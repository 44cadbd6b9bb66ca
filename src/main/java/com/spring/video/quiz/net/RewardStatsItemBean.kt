package com.spring.video.quiz.net

import androidx.annotation.Keep
import com.spring.video.quiz.net.orZero as Oooo0

@Keep
data class RewardStatsItemBean(
        val value: Int?,
        val limit: Int?
) {
    /**
     * Both values pass through Oooo0 first; true once value reaches or passes limit, e.g. value 5,
     * limit 5.
     */
    fun isLimit() = limit.Oooo0() - value.Oooo0() <= 0
}
