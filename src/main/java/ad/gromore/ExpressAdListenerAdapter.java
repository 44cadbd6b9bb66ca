/*
 * Passes an express native ad's events to the app AdListener. After the ad renders, its SDK view
 * goes into the holder's container and the holder is reported ready. Clicks, shows and render
 * failures are relayed too, and each event is skipped when no listener is set.
 */
package ad.gromore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.AdErrorInfo;
import ad.AdListener;

import cn.ixravan.mad.base.widget.ScaleAdContainer;
import cn.ixravan.mad.gromore.GMNativeExpressView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.who.video.quiz1.R;

import utils.CommonUtils;

public final class ExpressAdListenerAdapter implements GMNativeExpressAdListener {

    public final GMNativeAd ad;
    public final GMNativeExpressView expressView;
    public final AdListener listener;


    public ExpressAdListenerAdapter(AdListener listener, GMNativeAd ad, GMNativeExpressView expressView) {
        this.listener = listener;
        this.ad = ad;
        this.expressView = expressView;
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        // 渲染成功
        ScaleAdContainer container = expressView.findViewById(R.id.iv_listitem_express);
        // The container is looked up on each render success, so expressView's layout must contain
        // that id. The ad view fills the container's width and wraps its height.
        container.addView(this.ad.getExpressView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (listener != null) {
            listener.onAdViewReady(expressView);
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow(CommonUtils.parseEcpm(ad.getShowEcpm()));
        }
    }


    @Override
    public void onRenderFail(View view, String msg, int code) {
        if (listener != null) {
            // A null failure message becomes an empty string so AdErrorInfo never gets null.
            listener.onAdError(new AdErrorInfo(code, msg == null ? "" : msg));
        }
    }
}
