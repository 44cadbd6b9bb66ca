/*
 * Wraps a GroMore splash ad behind BaseAd and forwards its events to the AdListener, which may be
 * null. loadAd first installs a listener for show-time events and then loads with a full-screen,
 * preloaded slot. The load ends in exactly one of onAdLoaded, an SDK error, or a synthetic timeout
 * error. Skip and dismiss both map to onAdClose, so the listener cannot tell them apart.
 * show(ViewGroup) then places the loaded ad into the caller's container.
 */
package cn.ixravan.mad.gromore;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.common.AdSizes;

/**
 * Adapts a GMSplashAd to BaseAd, forwarding its callbacks to the AdListener, which may be null.
 */
@Keep
public final class GMSplashAdapter extends BaseAd {

    /**
     * The single SDK splash ad built from the constructor's activity and position id; the activity
     * itself is not kept.
     */
    private final GMSplashAd splashAd;

    public GMSplashAdapter(Activity activity, String posId) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(posId, "posId");
        this.splashAd = new GMSplashAd(activity, posId);
    }


    @Override
    public void destroy() {
        // Releases the SDK ad; the adapter holds no other resources.
        getSplashAd().destroy();
    }


    public final GMSplashAd getSplashAd() {
        return this.splashAd;
    }

    @Override
    public void loadAd() {
        // The listener is installed before the load starts, so show-time events already have a
        // target when the ad is shown.
        getSplashAd().setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdSkip() {
                // A skip is reported exactly like a dismiss, as onAdClose.
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onAdDismiss() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onAdShowFail(AdError p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    int code = p0.code;
                    // The message must be non-null before it goes into AdErrorInfo; the code is
                    // passed through unchanged.
                    String message = p0.message;
                    Intrinsics.checkNotNullExpressionValue(message, "p0.message");
                    adListener.onAdError(new AdErrorInfo(code, message));
                }

            }

            @Override
            public void onAdShow() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    // The eCPM is read when the ad shows and converted by CommonUtils.parseEcpm.
                    adListener.onAdShow(CommonUtils.parseEcpm(getSplashAd().getShowEcpm()));
                }
            }

            @Override
            public void onAdClicked() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }
        });
        // The image size is the full screen from AdSizes, and 10 * 1000 gives a timeout value of
        // 10000.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(AdSizes.getScreenWidth(), AdSizes.getScreenHeight())
                .setSplashPreLoad(true)
                .setTimeOut(10 * 1000)
                .setSplashButtonType(1).setDownloadType(0).build();

        getSplashAd().loadAd(adSlot, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                // No load callback follows a timeout, so it ends the load as an error.
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    // The code -1 and fixed text let a timeout be told apart from SDK-supplied
                    // errors.
                    adListener.onAdError(new AdErrorInfo(-1, "load timeout"));
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    int code = p0.code;
                    String message = p0.message;
                    Intrinsics.checkNotNullExpressionValue(message, "p0.message");
                    adListener.onAdError(new AdErrorInfo(code, message));
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }


    @Override
    public void show(ViewGroup container) {
        // A null container throws before the SDK is called.
        Intrinsics.checkNotNullParameter(container, "container");

        getSplashAd().showAd(container);
    }


}
