/*
 * Wraps a GMDrawAd as an anythink CustomNativeAd, copying its text and image fields into the
 * native ad when it is constructed. Express ads hand out a GMNativeExpressView and are rendered in
 * prepare, and a successful render adds the SDK's view into that view's ScaleAdContainer. Other
 * ads hand out an optional TTMediaView and register the inflated gm_ad_native container through a
 * view binder built from extraInfo ids. In both modes prepare sets the listeners that forward show
 * and click events to notifyAdImpression and notifyAdClicked. Events are forwarded only after
 * prepare has run with a non-null view and an Activity context.
 */
package com.spring.mad.csjbidding

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.ixravan.mad.base.widget.ScaleAdContainer
import cn.ixravan.mad.gromore.GMNativeExpressView
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.bytedance.msdk.api.format.TTMediaView
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdListener
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.who.video.quiz1.R

internal class CSJBiddingDrawAd(
    val context: Context,
    private val drawAd: GMDrawAd,
) : CustomNativeAd() {

    /**
     * Returned as the media view for express ads. It stays empty until the render succeeds.
     */
    private var expressView = GMNativeExpressView(context)
    /**
     * Inflated without a parent. Only non-express ads use it, as both the custom container and the
     * registration root.
     */
    private val adContainer = LayoutInflater.from(context).run {
        inflate(R.layout.gm_ad_native, null) as ViewGroup
    }
    // Only video image modes get a media view
    private val mediaViewLazy = lazy {
        if (drawAd.adImageMode == 5 || drawAd.adImageMode == 15) {
            // The view carries gm_media_id, the same id the view binder maps as the media view in
            // prepare.
            TTMediaView(context).apply {
                id = R.id.gm_media_id
            }
        } else {
            null
        }
    }

    init {
        // The ad's fields are read only once, here at construction.
        setNetworkInfoMap(drawAd.mediaExtraInfo)
        title = drawAd.title
        descriptionText = drawAd.description
        iconImageUrl = drawAd.iconUrl
        mainImageUrl = drawAd.imageUrl
        imageUrlList = drawAd.imageList
        callToActionText = drawAd.actionText
        setNativeInteractionType(drawAd.interactionType)
    }

    override fun getAdMediaView(vararg params: Any?): View? {
        return if (drawAd.isExpressAd) {
            expressView
        } else {
            mediaViewLazy.value
        }
    }

    override fun getCustomAdContainer(): ViewGroup? {
        return if (drawAd.isExpressAd) {
            null
        } else {
            adContainer
        }
    }

    override fun isNativeExpress(): Boolean {
        return drawAd.isExpressAd
    }

    override fun prepare(view: View?, layoutParams: FrameLayout.LayoutParams?) {
        // Delegates to the full overload with a fresh, empty click list.
        prepare(view, ArrayList(), layoutParams)
    }

    override fun prepare(
        view: View?,
        clickViewList: MutableList<View?>,
        layoutParams: FrameLayout.LayoutParams?
    ) {
        if (view == null) {
            return
        }
        // Without an Activity context no listener is set, and nothing is rendered or registered.
        val activity = context as? Activity ?: return
        // On the express path the listener is set before render() is called, so the render
        // callbacks reach this object.
        if (drawAd.isExpressAd) {
            if (drawAd.hasDislike()) {
                drawAd.setDislikeCallback(activity, object : GMDislikeCallback {
                    override fun onRefuse() {
                    }

                    override fun onSelected(position: Int, message: String?) {
                        // Only a chosen dislike reason is reported. Refuse, show and cancel are
                        // ignored.
                        notifyAdDislikeClick()
                    }


                    override fun onShow() {
                    }

                    override fun onCancel() {
                    }
                })
            }
            drawAd.setDrawAdListener(object : GMDrawExpressAdListener {
                override fun onAdShow() {
                    notifyAdImpression()
                }

                override fun onAdClick() {
                    notifyAdClicked()
                }

                override fun onRenderFail(view: View?, message: String?, code: Int) {

                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    // Needs a ScaleAdContainer with id iv_listitem_express inside expressView. The
                    // SDK's express view is added at full width and wrapped height.
                    expressView.findViewById<ScaleAdContainer>(R.id.iv_listitem_express)
                        .addView(drawAd.expressView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                }
            })
            drawAd.render()
        } else {
            if (drawAd.hasDislike()) {
                // When extraInfo.closeView is null, no close handling is set up.
                extraInfo.closeView?.setOnClickListener(CloseClickListener(this, activity))
            } else {
                // Without dislike support the close view is hidden.
                extraInfo.closeView?.visibility = View.GONE
            }
            drawAd.setDrawAdListener(object : GMDrawAdListener {
                override fun onAdShow() {
                    notifyAdImpression()
                }

                override fun onAdClick() {
                    notifyAdClicked()
                }
            })
            // The call-to-action view is looked up under the passed view, which gives a list of
            // one view or an empty list.
            val clickViews = view.findViewById<View>(extraInfo.calltoActionViewId)?.let { listOf(it) } ?: emptyList()
            // Registers against adContainer, not the passed view. clickViewList and the
            // call-to-action list are passed as the two click lists. The binder maps extraInfo ids
            // onto the gm_ad_native layout, with the media slot fixed to gm_media_id.
            drawAd.registerView(
                activity,
                adContainer,
                clickViewList,
                clickViews,
                GMViewBinder.Builder(R.layout.gm_ad_native)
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
