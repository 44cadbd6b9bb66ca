/*
 * Holds a nullable preview id with coin and ingot amounts; it is Serializable and is embedded as
 * the preview field of GetTaskRewardParam.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class GetRewardPreviewBean(
    val preview_id: String?,
    val big_amount_coins: Int?,
    val big_amount_ingots: Int?,
    val small_amount_coins: Int?
):Serializable
