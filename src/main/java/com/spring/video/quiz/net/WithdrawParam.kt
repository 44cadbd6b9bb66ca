/*
 * Pairs a withdrawal id with its amount; neither field may be null.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class WithdrawParam(val withdrawal_id : Int, val amount : Double) {
}
