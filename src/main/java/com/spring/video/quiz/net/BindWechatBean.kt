/*
 * All four fields are nullable, and @Keep stops shrinking from removing or renaming them.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class BindWechatBean(
    val ok: Boolean?,
    val user_id: Int?,
    val hash_id: String?,
    val access_token: String?
)
