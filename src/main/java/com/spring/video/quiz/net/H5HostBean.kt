/*
 * Wraps a single host string as a kept, immutable data value.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class H5HostBean(
    val host: String
)
