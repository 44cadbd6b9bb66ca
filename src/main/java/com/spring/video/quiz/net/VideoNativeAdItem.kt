/*
 * Holds one native ad slot for a list, keyed by an ad position string and an id.
 */
package com.spring.video.quiz.net

import android.app.Application
import androidx.annotation.Keep
import app.ad.AdInfo
import app.listener.ItemProvider
import com.who.video.quiz1.R
import app.ContextHolder

@Keep
data class VideoNativeAdItem(val adPosition: String, override val id: Int = -100000) : ItemProvider {
    /**
     * Lives outside the constructor, so equals and copy ignore it; starts null.
     */
    var adInfo: AdInfo? = null

    // 此item对应的类型
    override fun itemType(): Int {
        return 1
    }

    companion object {


        fun createQuizAd(index: Int): VideoNativeAdItem {
            val application: Application = ContextHolder.instance
            // The index becomes the id, replacing the default -100000.
            return VideoNativeAdItem(adPosition = application.getString(R.string.ad_quiz_list), index)
        }

    }

}
