/*
 * Wraps a GMInterstitialFullAd behind the BaseAd interface and turns its load and display
 * callbacks into calls on whatever AdListener getAdListener() returns at that moment. loadAd()
 * comes first. It sets the display listener, then requests a portrait ad, and reports onAdLoaded
 * only once the ad is cached. show() then displays it on the foreground activity, or on the
 * construction activity if there is none. destroy() releases the SDK object.
 */
package cn.ixravan.mad.gromore;

import ad.AdListener;
import ad.AdErrorInfo;
import ad.BaseAd;

import utils.CommonUtils;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.common.ActivityTracker;

@Keep
public final class GMInterstitialAdapter extends BaseAd {

    private final Activity activity;
    /**
     * One SDK ad object per adapter, bound to the construction activity and position id; loadAd,
     * show and destroy all act on it.
     */
    private final GMInterstitialFullAd interFullAd;

    public GMInterstitialAdapter(Activity activity, String posId) {
        this.activity = activity;
        this.interFullAd = new GMInterstitialFullAd(activity, posId);
    }

    /**
     * The display listener is registered before the load request, so show, click and close events
     * already have a handler when the ad is later shown.
     */
    @Override
    public void loadAd() {
        // 创建 GMAdSlotInterstitialFull 对象
        GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull.Builder()
                .setImageAdSize(600, 600)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .build();
        // 设置广告全屏互动广告的回调
        interFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // The listener is fetched when the event fires, not captured at load, so one set
                // after loadAd still gets events and a null one drops them.
                AdListener listener = getAdListener();
                if(listener != null) {
                    // The impression's eCPM info is passed through CommonUtils.parseEcpm before it
                    // reaches onAdShow.
                    listener.onAdShow(CommonUtils.parseEcpm(interFullAd.getShowEcpm()));
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                AdListener listener = getAdListener();
                if(listener != null) {
                    // Display failures go to the same onAdError as load failures, carrying the
                    // SDK's code and message.
                    listener.onAdError(new AdErrorInfo(adError.code, adError.message));
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialFullClick() {
                AdListener listener = getAdListener();
                if(listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                AdListener listener = getAdListener();
                if(listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        // 加载全屏互动广告数据
        interFullAd.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                AdListener listener = getAdListener();
                if(listener != null) {
                    listener.onAdError(new AdErrorInfo(adError.code, adError.message));
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is reported from the cached callback rather than from
                // onInterstitialFullAdLoad, which is empty. Listeners therefore hear onAdLoaded
                // only after the cache step.
                AdListener listener = getAdListener();
                if(listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }
        });
    }

    @Override
    public void destroy() {
        interFullAd.destroy();
    }

    @Override
    public void show() {
        // The activity in the foreground at show time is preferred, so the ad appears over the
        // current screen even if the user has left the construction activity.
        Activity act = ActivityTracker.getForegroundActivity();
        if(act == null){
            act = activity;
        }

        // If neither activity is available, the call returns without showing anything or notifying
        // the listener.
        if(act == null){
            return;
        }

        interFullAd.showAd(act);

    }

    @Override
    public void show(Activity activity) {
        // Uses the caller's activity as given, without the foreground lookup or null check of
        // show().
        interFullAd.showAd(activity);
    }

    public final Activity getActivity() {
        return activity;
    }

    public final GMInterstitialFullAd getInterFullAd() {
        return interFullAd;
    }
}
