/*
 * Access token, hash id and user id, each one nullable.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class RegisterDeviceBean(
    val access_token: String?,
    val hash_id: String?,
    val user_id: Int?
)
