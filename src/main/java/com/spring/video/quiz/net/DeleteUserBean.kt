/*
 * Holds one nullable ok flag, and @Keep preserves its class and field names.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class DeleteUserBean(
    val ok: Boolean?
)
