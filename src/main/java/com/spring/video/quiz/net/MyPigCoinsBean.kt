/*
 * Carries coin counts before and after a change; either may be null.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class MyPigCoinsBean(
    val before_coins: Int?,
    val now_coins: Int?,
)
