/*
 * Generic wrapper holding nullable payload data, plus nullable code and message; Serializable.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Res<T>(
        val data: T?,
        val code: Int?,
        val message: String?
) : Serializable
