/*
 * Carries one non-null code string, and @Keep preserves its class and field names.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class BindWechatParam(
    val code: String
)
