/*
 * Reward amount, balance and coin serial number, plus running answer counters, daily counters,
 * bonus rate and user level; implements Serializable.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class QuizResult(
        val reward_amount: Double,
        val amount_balance: Double,
        val coin_serial_no: Long,

        val answer_total_times: Int,
        // 累计回答正确次数
        val correct_answer_times: Int,
        // 累计连对多少题
        val correct_row_times: Int,
        // 当前答题加成倍率
        val addition_rate: Double,
        // 当日答题累计次数
        val daily_answer_total_times: Int,
        // 当日答题正确累计次数
        val daily_correct_answer_times: Int,
        // 当前用户答题等级
        val user_level: Int
) : Serializable {
    /**
     * Empty companion, so extension functions can target QuizResult.Companion.
     */
    companion object
}
