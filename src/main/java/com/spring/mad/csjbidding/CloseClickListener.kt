package com.spring.mad.csjbidding

import android.app.Activity
import android.view.View
import com.anythink.nativead.unitgroup.api.CustomNativeAd

/**
 * The close view of a self-rendered bidding ad (native or draw): a tap dislikes the ad, which
 * TopOn then closes.
 */
internal class CloseClickListener(private val ad: CustomNativeAd, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        // A tap while the activity is finishing does nothing, so no dislike is sent as the screen
        // goes.
        if (!activity.isFinishing) {
            ad.notifyAdDislikeClick()
        }
    }
}
