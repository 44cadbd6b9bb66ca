/*
 * no, step and grant are fixed, while used stays mutable and defaults to 0 when omitted.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class DrawLevel(
    val no: Int,
    val step: Int,
    val grant: Int,
    var used: Int = 0
)
