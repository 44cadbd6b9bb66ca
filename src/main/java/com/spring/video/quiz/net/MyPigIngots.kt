/*
 * Carries ingot counts before and after a change; either may be null.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class MyPigIngots(
    val before_ingots: Int?,
    val now_ingots: Int?,
)
