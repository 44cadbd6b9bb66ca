/*
 * Holds one nullable reward_coins count, which readers must treat as possibly null.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetPunchRewardBean(
    val reward_coins: Int?
)
