/*
 * Serializable withdrawal option holding amount, type, sort value, text, countdown and ask
 * thresholds; every field may be null.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class WithdrawConfigBean(
 val id : Int?,
 val amount : Double?,
 val type : Int?,
 val sort_value : Int?,
 val description : String?,
 val mark : String?,
 val countdown_sec : Int?,
 val ask_level : Int?,
 val ask_says : Int?
): Serializable {

}
