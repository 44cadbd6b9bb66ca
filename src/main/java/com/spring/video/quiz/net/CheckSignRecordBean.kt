/*
 * Two nullable Int fields, kept under their names by @Keep during shrinking.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class CheckSignRecordBean(
    val today_signed: Int?,
    val total_signs: Int?
)
