/*
 * Wraps a single required task_id integer, and @Keep stops code shrinking from removing the class.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetTaskRewardPreviewParam(
    val task_id: Int
)
