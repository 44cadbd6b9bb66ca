/*
 * Wraps a GroMore reward video ad behind the BaseAd contract. The constructor creates one
 * GMRewardAd for a position id. loadAd attaches two play listeners, one for the first play and one
 * for a replay, and then starts the load. show hands the ad to an Activity. The load callback
 * reports onAdLoaded once the video is cached, or onAdError with the SDK's code and message.
 * Because listeners are attached only in loadAd, play events reach the AdListener only after
 * loadAd has run. Each event reads getAdListener() when it fires, so a listener set or cleared
 * later still takes effect.
 */
package cn.ixravan.mad.gromore;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.annotation.Keep;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.common.ActivityTracker;

/**
 * Adapts a GMRewardAd to the BaseAd contract, forwarding its callbacks to the AdListener from
 * getAdListener(), which may be null.
 */
@Keep
public final class GMRewardVideoAdapter extends BaseAd {

    /**
     * Context for the SDK ad, and the fallback target of show() when no foreground activity is
     * tracked.
     */
    private final Activity activity;
    /**
     * One SDK ad per adapter, created in the constructor; every load, show and destroy call goes
     * to it.
     */
    private final GMRewardAd rewardAd;

    /**
     * Both arguments are null-checked and throw before any SDK object is created.
     */
    public GMRewardVideoAdapter(Activity activity, String posId) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(posId, "posId");
        this.activity = activity;
        this.rewardAd = new GMRewardAd(activity, posId);
    }


    @Override
    public void destroy() {
        // Only the SDK ad is released; the adapter keeps its reference, so calls after destroy
        // still reach the destroyed ad.
        getRewardAd().destroy();
    }


    public final Activity getActivity() {
        return this.activity;
    }


    public final GMRewardAd getRewardAd() {
        return this.rewardAd;
    }

    @Override
    public void loadAd() {
        final GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setOrientation(1) // 期望视频的播放方向
                .build();

        // Listener for the first play; its reward verification goes to onReward.
        getRewardAd().setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onReward();
                }
            }

            // Skips, video errors and completion are not forwarded to the AdListener, on either
            // play.
            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardedAdShowFail(AdError p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    // The SDK error code and message are copied unchanged into AdErrorInfo.
                    int code = p0.code;
                    String message = p0.message;
                    // The message must be non-null before it goes into AdErrorInfo.
                    Intrinsics.checkNotNullExpressionValue(message, "p0.message");
                    adListener.onAdError(new AdErrorInfo(code, message));
                }
            }

            @Override
            public void onRewardedAdClosed() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onRewardedAdShow() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    // The eCPM is read from the ad at the moment it shows and converted by
                    // CommonUtils.parseEcpm before onAdShow.
                    adListener.onAdShow(CommonUtils.parseEcpm(getRewardAd().getShowEcpm()));
                }
            }
        });

        // Listener for a replay; it matches the first one except that verification calls
        // onAgainReward, so a replay reward can be told apart.
        getRewardAd().setRewardPlayAgainListener(new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    // The only difference from the first-play listener is this call.
                    adListener.onAgainReward();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardedAdShowFail(
                    AdError p0) {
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
            public void onRewardedAdClosed() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onRewardedAdShow() {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdShow(CommonUtils.parseEcpm(getRewardAd().getShowEcpm()));
                }
            }
        });

        // The slot built above goes in here; load failures use the same AdErrorInfo mapping as
        // show failures.
        getRewardAd().loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError p0) {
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
            public void onRewardVideoCached() {
                // Readiness is reported on caching, not on load, so the listener hears onAdLoaded
                // only once the video is stored.
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // The plain load event is ignored, so it does not count as readiness.
            @Override
            public void onRewardVideoAdLoad() {

            }
        });
    }


    @Override
    public void show() {
        // Prefers whatever activity is in the foreground now; the constructor's activity is used
        // only when the tracker returns null.
        Activity activity = ActivityTracker.getForegroundActivity();
        if (activity == null) {
            activity = getActivity();
        }

        getRewardAd().showRewardAd(activity);
    }

    @Override
    public void show(Activity activity) {
        // Uses the given activity as is, with no fallback.
        getRewardAd().showRewardAd(activity);
    }
}
