/*
 * Describes one read-only draw entry: identifiers, amount, texts, ask thresholds and a countdown
 * in seconds.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class LuckDraw(
    val id: Int,
    val amount: Int,
    val type: Int,
    val sort_value: Int,
    val description: String,
    val mark: String,
    val ask_level: Int,
    val ask_days: Int,
    val countdown_sec: Int
)
