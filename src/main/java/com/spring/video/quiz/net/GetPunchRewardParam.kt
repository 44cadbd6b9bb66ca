/*
 * Wraps one required, non-null integer reward_day to send as a parameter.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetPunchRewardParam(
    val reward_day: Int
)
