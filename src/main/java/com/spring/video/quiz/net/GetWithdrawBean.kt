/*
 * Every field is nullable, so readers must handle a missing ok flag, code or timing value.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetWithdrawBean(
    val ok: Boolean?,
    val code: Int?,
    val ask_time: Int?,
    val finish_time: Int?,
    val left_sec: Int?
)
