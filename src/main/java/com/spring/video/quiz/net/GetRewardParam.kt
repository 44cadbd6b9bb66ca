/*
 * Requires type; ecpm, coin_serial_no and preview default to null when omitted.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetRewardParam(
    val type: Int,
    val ecpm: Float? = null,
    val coin_serial_no: Long? = null,
    val preview: GetRewardPreviewBean? = null
)
