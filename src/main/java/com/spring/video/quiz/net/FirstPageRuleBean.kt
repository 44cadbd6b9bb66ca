/*
 * Holds first-page interval, gift-bag timing and fixed coin settings, each nullable, so readers
 * must handle null.
 */
package com.spring.video.quiz.net

import androidx.annotation.Keep

@Keep
data class FirstPageRuleBean(
    val coin_interval: Int?,
    val gift_bag_interval: Int?,
    val gift_bag_remain_time: Int?,
    val gift_bag_total_time: Int?,
    val fixed_coins: Int?,
    val small_pop_ad_interval: Int?,
    val short_video_pop_ad_interval: Int?
) {

}
