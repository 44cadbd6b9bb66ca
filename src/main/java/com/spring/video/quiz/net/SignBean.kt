/*
 * Consecutive sign-in day, ad views against adMax, and the sign items list.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class SignBean(
    // 连续签到第几天
    val day: Int,
    // 签到页看广告次数
    val adProgress: Int,
    // 签到页可看广告最大数
    val adMax: Int,
    val signs: List<SignItemBean>
)
