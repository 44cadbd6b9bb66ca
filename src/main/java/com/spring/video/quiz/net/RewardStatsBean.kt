/*
 * Six reward kinds, each a nullable RewardStatsItemBean whose isLimit reports value reaching
 * limit.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class RewardStatsBean(
        val circle_red_packet_big_amount: RewardStatsItemBean?,
        val coins: RewardStatsItemBean?,
        val ingots: RewardStatsItemBean?,
        val treasure_chest: RewardStatsItemBean?,
        val rewarded_video: RewardStatsItemBean?,
        val circle_red_packet: RewardStatsItemBean?
)
