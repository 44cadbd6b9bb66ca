/*
 * Inflates the gm_ad_large_video layout as the view for self-rendered native ads. It also builds a
 * GMViewBinder mapping that layout's title, source, description, media, call-to-action and icon
 * ids for the ad SDK. GMNativeAdapter finds these views by id and passes the binder to
 * registerView, so the layout, the binder and that adapter must use the same ids.
 */
package cn.ixravan.mad.gromore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.who.video.quiz1.R;

public final class GMNativeView extends FrameLayout {

    public final GMViewBinder viewBinder;

    public GMNativeView(Context context) {
        this(context, null);
    }

    public GMNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.gm_ad_large_video, this);
        viewBinder = new GMViewBinder.Builder(R.layout.gm_ad_large_video)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .build();
    }

    public final GMViewBinder getViewBinder() {
        return viewBinder;
    }
}
