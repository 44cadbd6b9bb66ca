/*
 * Nullable Int value and limit, both preserved by @Keep against shrinking and renaming.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class CircleRedPacketBean(
    val value: Int?,
    val limit: Int?
)
