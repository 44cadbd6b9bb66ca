/*
 * Holds nullable coin and ingot reward and balance figures, with amount_balance kept as text;
 * pigReward passes pig_reward_ingots through orZero.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep
import com.spring.video.quiz.net.orZero

@Keep
data class GetRewardBean(
    val reward_coins: Int?,
    val coin_balance: Int?,
    val amount_balance: String?,
    val coin_serial_no: Long?,
    val pig_reward_coins: Int?,
    val ingot_balance: Int?,
    val reward_ingots: Int?,
    val pig_reward_ingots: Int?,
) {
    /**
     * 存钱罐奖励
     */
    fun pigReward() = pig_reward_ingots.orZero()
}
