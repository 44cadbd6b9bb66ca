/*
 * Holds one required, non-null withdrawal_id integer, and @Keep keeps the class through code
 * shrinking.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class GetWithdrawParam(
    val withdrawal_id: Int
)
