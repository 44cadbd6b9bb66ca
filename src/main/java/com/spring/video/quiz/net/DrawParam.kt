/*
 * Two non-null Int fields, id and type, whose names @Keep protects from renaming.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class DrawParam(
    val id: Int,
    val type: Int
)
