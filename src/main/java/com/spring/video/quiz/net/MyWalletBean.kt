/*
 * Groups the coin, cash and ingot balances with two lists of withdrawal options for coins and
 * ingots; every field is nullable.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class MyWalletBean(
    /**
     * 金币余额
     */
    val coin_balance: Int?,
    /**
     * 余额
     */
    val amount_balance: Double?,
    val ingot_balance: Int?,
    /**
     * 金币提现配置
     */
    val withdrawal_config_list: List<WithdrawConfigBean>?,
    val ingot_withdrawal_config_list: List<WithdrawConfigBean>?,
)
