/*
 * Wraps a GroMore native ad as an AnyThink CustomNativeAd, so AnyThink can show ads won or loaded
 * through this adapter. The constructor copies the ad's text, image and interaction fields into
 * the base class once. prepare then takes one of two paths. Express ads get listeners and are
 * rendered, and the rendered view is dropped into expressView. Self-rendered ads are registered
 * against adContainer, using the view ids from extraInfo. On both paths the SDK's impression,
 * click and dislike events are forwarded to the base class notify methods, and prepare needs the
 * context to be an Activity.
 */
package com.spring.mad.csjbidding

import cn.ixravan.mad.gromore.GMNativeExpressView
import talreVik.toClickViews
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.bytedance.msdk.api.format.TTMediaView
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.who.video.quiz1.R

class CSJBiddingNativeAd(val context: Context, val nativeAd: GMNativeAd) : CustomNativeAd() {

    /**
     * Holder shown for express ads; it stays empty until onRenderSuccess adds the SDK's rendered
     * view into its iv_listitem_express frame.
     */
    var expressView = GMNativeExpressView(context)
    /**
     * Inflated without a parent from the same layout id that the view binder in prepare uses, and
     * passed to registerView as the container for self-rendered ads.
     */
    val adContainer = LayoutInflater.from(context).inflate(R.layout.gm_ad_native, null) as ViewGroup

    // Only image modes 5 and 15 get a media view
    private val mediaViewLazy: TTMediaView? by lazy {
        if (nativeAd.adImageMode == 5 || nativeAd.adImageMode == 15) {
            TTMediaView(context).apply { id = R.id.gm_media_id }
        } else {
            null
        }
    }

    init {
        // Base-class fields that AnyThink reads for display are filled from the GroMore ad here,
        // at construction.
        setNetworkInfoMap(nativeAd.mediaExtraInfo)
        title = nativeAd.title
        descriptionText = nativeAd.description
        iconImageUrl = nativeAd.iconUrl
        mainImageUrl = nativeAd.imageUrl
        imageUrlList = nativeAd.imageList
        callToActionText = nativeAd.actionText
        setNativeInteractionType(nativeAd.interactionType)
    }

    override fun getAdMediaView(vararg objects: Any?): View? {
        // Express ads return the holder even before rendering finishes; self-rendered ads return
        // the lazy media view, which is null outside the two image modes.
        return if (nativeAd.isExpressAd) expressView else mediaViewLazy
    }

    /**
     * Only self-rendered ads expose a container; express ads report none.
     */
    override fun getCustomAdContainer() = if (nativeAd.isExpressAd) null else adContainer

    override fun isNativeExpress() = nativeAd.isExpressAd

    override fun onPause() {
        nativeAd.onPause()
    }

    override fun onResume() {
        nativeAd.resume()
    }

    override fun prepare(target: View?, params: FrameLayout.LayoutParams?) {
        // Delegates with an empty list of clickable views.
        prepare(target, ArrayList(), params)
    }

    override fun prepare(target: View?, clickableViews: MutableList<View>, params: FrameLayout.LayoutParams?) {
        // Without a target, or when the context is not an Activity, nothing is wired, so no
        // impression, click or dislike is ever reported for this ad.
        target ?: return
        val activity = context as? Activity ?: return
        if (nativeAd.isExpressAd) {
            if (nativeAd.hasDislike()) {
                nativeAd.setDislikeCallback(activity, object : GMDislikeCallback {
                    override fun onShow() {
                    }
                    override fun onSelected(position: Int, value: String?) {
                        notifyAdDislikeClick()
                    }
                    override fun onCancel() {
                    }
                    override fun onRefuse() {
                    }
                })
            }
            // The listener is set before render() is called, so the render callbacks below reach
            // it.
            nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdShow() {
                    notifyAdImpression()
                }
                override fun onAdClick() {
                    notifyAdClicked()
                }
                override fun onRenderSuccess(width: Float, height: Float) {
                    // Adds the express view at full width and wrapped height; render failures are
                    // ignored and leave the holder empty.
                    expressView.findViewById<FrameLayout>(R.id.iv_listitem_express)
                        .addView(nativeAd.expressView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                }
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                }
            })
            nativeAd.render()
        } else {
            if (nativeAd.hasDislike()) {
                // Dislike-capable ads get a close handler, others hide the close view; both steps
                // are skipped when extraInfo has no close view.
                extraInfo.closeView?.setOnClickListener(CloseClickListener(this, activity))
            } else {
                extraInfo.closeView?.visibility = View.GONE
            }
            nativeAd.setNativeAdListener(object: GMNativeAdListener {
                override fun onAdShow() {
                    notifyAdImpression()
                }
                override fun onAdClick() {
                    notifyAdClicked()
                }
            })
            // The caller's clickable views are passed along with the target's call-to-action view,
            // run through toClickViews, as creative views; if the target has no view with that id
            // the creative list is empty. The binder maps extraInfo's ids plus the fixed media id
            // onto the gm_ad_native layout.
            nativeAd.registerView(activity, adContainer, clickableViews, target.findViewById<View?>(extraInfo.calltoActionViewId)?.toClickViews() ?: emptyList(), GMViewBinder.Builder(R.layout.gm_ad_native)
                .titleId(extraInfo.titleViewId)
                .descriptionTextId(extraInfo.descriptionViewId)
                .mediaViewIdId(R.id.gm_media_id)
                .callToActionId(extraInfo.calltoActionViewId)
                .iconImageId(extraInfo.iconViewId)
                .mainImageId(extraInfo.mainImageViewId)
                .logoLayoutId(extraInfo.adLogoViewId)
                .build()
            )
        }
    }

}
