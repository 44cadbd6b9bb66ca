/*
 * Wraps one required, non-null integer rule_type as a plain data holder.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetPlateExtraReward(
    val rule_type: Int
    )
