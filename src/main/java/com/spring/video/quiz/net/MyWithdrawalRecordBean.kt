/*
 * Describes one withdrawal request and turns its numeric review status into a display label.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class MyWithdrawalRecordBean(
    val app_code: Int?,
    /**
     * 提现申请时间
     */
    val created_at: String?,
    /**
     * 审核状态
     */
    val status: Int?,
    /**
     * 用户id
     */
    val user_id: Int?,
    /**
     * 提现金额
     */
    val withdrawal_amount: Double?,
    /**
     * 提现配置id
     */
    val withdrawal_config_id: Int?,
    /**
     * 提现单号
     */
    val withdrawal_serial_no: Long?,
    /**
     * 提现类别
     */
    val category: Int?,
) {
    /**
     * Status 2 gives the paid-out label and 4 the rejected label; any other value, null included,
     * shows as under review.
     */
    fun statusStr(): String {
        return if (status == 2) {
            "打款成功"
        } else if (status == 4) {
            "审核不通过"
        } else {
            "审核中"
        }
    }
}
