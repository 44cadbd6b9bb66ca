/*
 * Wraps the TTAdSdk reward video behind BaseAd. The constructor initializes the SDK through
 * CSJAdHelper and records the foreground activity at that moment. loadAd builds an AdSlot whose
 * orientation follows that activity and keeps the loaded ad. show attaches an interaction
 * listener, plays the ad on the recorded activity, and then drops the ad, so each loaded ad is
 * shown once. A reward reaches the listener only through a verified onRewardVerify.
 */
package app.ads.tt;

import ad.BaseAd;

import app.util.MiscUtils;

import log.AdLogger;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.solroto.adsdk.adapter.chuanshanjia.helper.CSJAdHelper;

import java.lang.ref.WeakReference;

import app.common.ActivityTracker;

public class TtRewardVideoAdapter extends BaseAd {
    //声明广告对象
    public TTAdNative adNative;
    public String codeId;
    /**
     * Replaced by each successful load and set to null right after show plays it.
     */
    public TTRewardVideoAd rewardVideoAd;
    public Context context;
    public WeakReference<Activity> activityRef; //跟随系统旋转方向
    /**
     * Applied to the ad on each show, just before it is played.
     */
    public boolean showDownloadBar = true;

    public TtRewardVideoAdapter(Context context, String appId, String codeId) {
        CSJAdHelper.init(CSJAdHelper.instance, context, appId, null, 4);
        // Captures whichever activity is in the foreground now, not at show time; the weak
        // reference lets it be collected, after which show does nothing.
        activityRef = new WeakReference<Activity>(ActivityTracker.getForegroundActivity());
        this.codeId = codeId;
        this.context = context;
        Log.d("TtRewardVideoAdapter", "tt reward adapter init");
    }

    @Override
    public void loadAd() {
        Log.d("TtRewardVideoAdapter", "loadAD: ");
        //创建广告位--赋值
        if (adNative == null) {
            // Built from the constructor's context rather than the activity.
            adNative = TTAdSdk.getAdManager().createAdNative(this.context);
        }
        //step4: 创建激励视频广告请求参数AdSlot
        /** 此对象用于封装广告请求相关的参数. */
        // 横屏 Activity (orientation == 2) 请求横版广告, 否则竖版
        final AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(activityRef.get() == null || activityRef.get().getResources() == null
                        || activityRef.get().getResources().getConfiguration() == null
                        || activityRef.get().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE ? 1 : 2)
                .setImageAcceptedSize(1080, 1920)//1080和1920
                .setUserID(null)
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        adNative.loadRewardVideoAd(mAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger.log("Y计划  穿山甲激励视频 onError: code: " + code + ", message: " + message);
                if (getAdListener() != null) {
                    // Unlike the Kuaishou adapters, the SDK error code is passed through, with a
                    // fixed "error" message.
                    MiscUtils.notifyError(code, "error", getAdListener());
                }
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                Log.d("TtRewardVideoAdapter", "onRewardVideoCached: ");
            }

            //视频广告素材加载到，如title,视频素材等
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d("TtRewardVideoAdapter", "onRewardVideoAdLoad: ");
                // Success is reported as soon as the material arrives; the cached callbacks below
                // only log, so show may run before the video is cached.
                rewardVideoAd = ad;
                if (getAdListener() != null) {
                    getAdListener().onAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.d("TtRewardVideoAdapter", "onRewardVideoCached: ");
            }
        });
    }

    @Override
    public void show() {
        Log.d("TtRewardVideoAdapter", "showAD: ");
        if (rewardVideoAd != null) {
            // Returning here keeps rewardVideoAd, so a later show can still use it.
            if (activityRef.get() == null) {
                return;
            }

            rewardVideoAd.setShowDownLoadBar(showDownloadBar);
            //step6:在获取到广告后展示
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("TtRewardVideoAdapter", "onAdShow: ");
                    if (getAdListener() != null) {
                        getAdListener().onAdShow(0);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("TtRewardVideoAdapter", "onAdVideoBarClick: ");
                    if (getAdListener() != null) {
                        getAdListener().onAdClick();
                    }
                }

                @Override
                public void onAdClose() {
                    Log.d("TtRewardVideoAdapter", "onAdClose: ");
                    if (getAdListener() != null) {
                        getAdListener().onAdClose();
                    }
                }

                @Override
                public void onVideoComplete() {
                    Log.d("TtRewardVideoAdapter", "onVideoComplete: ");
                }

                @Override
                public void onVideoError() {
                    Log.d("TtRewardVideoAdapter", "onVideoError: ");
                    if (getAdListener() != null) {
                        // A playback error is sent through the same error path as a load failure,
                        // with code -1.
                        MiscUtils.notifyError(-1, "error", getAdListener());
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("TtRewardVideoAdapter", "onSkippedVideo: ");
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    Log.d("TtRewardVideoAdapter", "onRewardVerify: ");
                    // Reward amount, name and error details are ignored; only the verify flag
                    // decides whether onReward fires.
                    if (rewardVerify) {
                        if (getAdListener() != null) {
                            getAdListener().onReward();
                        }
                    }
                }
            });

            rewardVideoAd.showRewardVideoAd(activityRef.get());

            // Cleared after showing, so a second show does nothing until loadAd brings a new ad;
            // the listener stays on the ad object, so its callbacks still arrive.
            rewardVideoAd = null;
        }
    }

    @Override
    public void destroy() {
    }

}
