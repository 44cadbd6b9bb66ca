/*
 * Holds one nullable before_ingots count, so readers must handle null.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetPigRewardIngotsBean(
    val before_ingots: Int?
)
