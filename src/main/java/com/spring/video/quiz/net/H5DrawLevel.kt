/*
 * Carries one draw level's A-voucher thresholds, the user's count and status codes, all mutable so
 * holders can update it in place.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class H5DrawLevel(
    // 卷档位：currentGrant当前A卷, nextGrant下一档
    var currentGrant: Int,
    // 当前所需A卷
    var currentGrantNo: Int,
    // 下一档累计所需A卷
    var nextGrant: Int,
    /**
     * 已获得A卷数量
     */
    var userAQNumber: Int,
    /**
     * 已经领取过则不变更了，drawPrizeStatus值为int类型，0:未做题,1:可领取,-1:已领取,-2领取过期
     */
    var drawPrizeStatus: Int,
    /**
     * 是否高于对应拉力赛的A卷档位数(0:否, 1:是)
     */
    var isCanDrawPrize: Int
)
