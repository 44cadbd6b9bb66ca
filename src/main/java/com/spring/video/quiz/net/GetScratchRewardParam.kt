/*
 * Both fields have defaults, so GetScratchRewardParam() gives rule_type null and click_type 2.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetScratchRewardParam(
    val rule_type: Int? = null,
    val click_type: Int = 2
)
