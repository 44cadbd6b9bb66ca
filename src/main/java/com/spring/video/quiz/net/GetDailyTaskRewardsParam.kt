/*
 * Wraps one required integer type as a daily task reward parameter.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetDailyTaskRewardsParam(
    val type: Int
) {

}
