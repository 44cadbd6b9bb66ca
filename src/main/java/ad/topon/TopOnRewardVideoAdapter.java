/*
 * Wraps ATRewardVideoAd for the Activity given at construction. loadAd installs a listener and
 * starts the load, and show plays the ad in that same activity. The listener maps loaded to
 * onAdLoaded, and both load failure and play failure to onAdError with code -1. Play start becomes
 * onAdShow with the eCPM, and close, click, reward and second reward are forwarded. Play end, the
 * other second-play events, deeplink and download confirm do nothing. Each callback fetches the
 * current AdListener, so a missing one is skipped.
 */
package ad.topon;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

public final class TopOnRewardVideoAdapter extends BaseAd {
    /**
     * The SDK object is built with this activity, and show always plays into it.
     */
    public final Activity activity;
    public final ATRewardVideoAd rewardVideoAd;
    /**
     * Set on each play start and read there for the eCPM.
     */
    public ATAdInfo adInfo;

    public TopOnRewardVideoAdapter(Activity activity, String placementId) {
        this.activity = activity;
        this.rewardVideoAd = new ATRewardVideoAd(activity, placementId);
    }

    public final Activity getContext() {
        return activity;
    }

    @Override
    public void loadAd() {
        // Set before load() so that load callbacks reach this listener; each loadAd installs a
        // fresh one in place of the last.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdError(new AdErrorInfo(-1, adError.getDesc()));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                adInfo = atAdInfo;
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    // A null ATAdInfo still reports a show, with an eCPM of 0.0.
                    adListener.onAdShow(adInfo != null ? adInfo.getEcpm() : 0.0);
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdError(new AdErrorInfo(-1, adError.getDesc()));
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onReward(ATAdInfo entity) {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onReward();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAgainReward();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {}
        });

        rewardVideoAd.load();
    }

    @Override
    public void show() {
        // The adapter itself does not check that an ad has loaded; callers follow onAdLoaded.
        rewardVideoAd.show(activity);
    }

    @Override
    public void destroy() {

    }
}
