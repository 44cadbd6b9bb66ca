/*
 * Nullable title and desc strings, whose names @Keep preserves during shrinking.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class ExtraStagesItemBean(
    val title: String?,
    val desc: String?
)
