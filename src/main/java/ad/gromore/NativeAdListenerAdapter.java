/*
 * Passes a native ad's clicks and shows to the app AdListener; on show it sends the getShowEcpm
 * value as parsed by CommonUtils.parseEcpm. Events are dropped when no listener is set.
 */
package ad.gromore;

import ad.AdListener;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;

import utils.CommonUtils;

public final class NativeAdListenerAdapter implements GMNativeAdListener {

    public final GMNativeAd ad;
    public final AdListener listener;

    public NativeAdListenerAdapter(AdListener listener, GMNativeAd ad) {
        this.listener = listener;
        this.ad = ad;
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

}
