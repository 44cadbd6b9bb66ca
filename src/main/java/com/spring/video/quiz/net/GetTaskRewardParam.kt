/*
 * Only task_id is required, and preview and ecpm default to null when left out.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetTaskRewardParam(
    val task_id: Int,
    val preview: GetRewardPreviewBean? = null,
    val ecpm: Double? = null
)
