/*
 * Plain data holder for an item's id, progress counts and reward.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class SignItemBean(
    val id: Int,
    val current_progress: Int,
    val max_progress: Int,
    val reward: Int

)
