/*
 * Pairs a required integer type with an optional ecpm value.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetRewardPreviewParam(
    val type:Int,
    val ecpm: Double?
)
