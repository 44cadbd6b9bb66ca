/*
 * Holds a user's balances, profile data and answer counters; the balance and profile fields may be
 * null, while the answer, level, login and task counters are always non-null Ints.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class UserInfoBean(
    val amount_balance: Double?,    // 余额（元）
    val coin_balance: Int?,    // 积分
    val login_time: String?,
    val nick_name: String?,
    val open_id: String?,
    val popularity_value: Int?,
    val status: Int?,
    val user_id: Int?,
    val wechat_avatar: String?,
    val ingot_balance: Int?,        // 元宝余额
    val answer_total_times: Int,    // 累计答题数
    val daily_answer_total_times: Int,  // 每日累计答题数
    val correct_answer_times: Int,    // 累计答对数
    val daily_correct_answer_times: Int,  // 每日答对数
    val correct_row_times: Int, // 连对题目累计
    val level: Int, // 等级
    val login_days: Int,    // 登陆天数
    val task_finish_times: Int, // 任务完成次数
)
