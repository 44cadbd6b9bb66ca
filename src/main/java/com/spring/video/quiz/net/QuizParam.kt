/*
 * Quiz id with optional weight (default -1) and answer (default null).
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class QuizParam(
        val id: Int,
        val weight: Int? = -1,
        val answer: String? = null
)
