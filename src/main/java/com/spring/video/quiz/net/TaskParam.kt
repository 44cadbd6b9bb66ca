/*
 * Wraps a single task id in a one-field data object.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class TaskParam(
    val task_id: Int
)
