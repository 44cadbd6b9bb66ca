/*
 * Wraps KsAdSDK interstitial and full-screen video ads behind the BaseAd contract. The constructor
 * initializes the SDK through ElnoLixInitializer. loadAd and loadFullScreenAD each parse posId to
 * a long, request ads asynchronously, keep the first ad returned in their own field, and report
 * onAdLoaded or an error with code -1. The show methods read those fields later, so a load must
 * complete before its matching show does anything. show()/show(Activity) serve the interstitial ad
 * and showFullScreenAD serves the full-screen video ad.
 */
package app.adapter.kuaishou;

import helpers.HashUtils;

import ad.BaseAd;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import app.util.MiscUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import elnolix.ElnoLixInitializer;

public class KsInterstitialAdapter extends BaseAd {

    /**
     * Set only by a successful loadAd callback and read by show(Activity); it is not cleared after
     * showing, so it stays until the next loadAd.
     */
    public KsInterstitialAd interstitialAd;
    /**
     * Set only by a successful loadFullScreenAD callback and read by showFullScreenAD.
     */
    public KsFullScreenVideoAd fullScreenVideoAd;
    /**
     * Activity from the constructor, used only by the no-argument show().
     */
    public Activity activity;

    /**
     * Kept as a string and parsed again on every load, so a bad id fails each load rather than
     * construction.
     */
    public final String posId;

    /**
     * Sound on and portrait; passed to showInterstitialAd only, since the full-screen path shows
     * with a null config.
     */
    public KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
            .videoSoundEnable(true)
            .showLandscape(false)
            .build();

    public KsInterstitialAdapter(Activity activity, final String appId, final String posId) {
        this.activity = activity;
        // Called on every construction; ElnoLixInitializer skips the SDK init when this appId is
        // the one already initialized.
        ElnoLixInitializer.initSdk(activity, appId);
        this.posId = posId;
        Log.d("KsInterstitialAdapter", "KSInterstitialAdAdapter: appId = " + appId + ". posId = " + posId);
    }

    @Override
    public void loadAd() {
        // Cleared before the request so that if this load fails, show finds null instead of an ad
        // from an earlier load.
        interstitialAd = null;
        long posIdLong = 0;
        try {
            // For example "12345" becomes 12345L, while "abc" throws NumberFormatException, which
            // is reported as error -1 and ends the load with no request.
            posIdLong = Long.parseLong(posId);
        } catch (Exception e) {
            e.printStackTrace();
            if (getAdListener() != null) {
                MiscUtils.notifyError(-1, "广告位id错误", getAdListener());
            }
            return;
        }
        KsScene scene = new KsScene.Builder(posIdLong)
                .build();
        // The request is asynchronous: loadAd returns at once and the listener below runs later.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.d("KsInterstitialAdapter", "全屏视频广告请求失败" + code + msg);
                if (getAdListener() != null) {
                    // The SDK code is only logged; the listener always gets -1 with the SDK
                    // message.
                    MiscUtils.notifyError(-1, msg, getAdListener());
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {

                // A null or empty list is reported as error -1 "no ad".
                if (adList != null && adList.size() > 0) {
                    // Only the first ad is kept; any further ads in the list are dropped.
                    interstitialAd = adList.get(0);
                    Log.d("KsInterstitialAdapter", "全屏视频广告请求成功");
                    if (getAdListener() != null) {
                        getAdListener().onAdLoaded();
                    }
                } else if (getAdListener() != null) {
                    MiscUtils.notifyError(-1, "no ad", getAdListener());
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                // The fill count is only logged and does not affect what the listener sees.
                HashUtils.logValue("全屏视屏广告请求填充个数: ", adNumber, "KsInterstitialAdapter");
            }
        });
    }

    @Override
    public void loadFullScreenAD() {

        // Cleared for the same reason as in loadAd, so a failed load leaves showFullScreenAD with
        // nothing to show.
        fullScreenVideoAd = null;
        long posIdLong = 0;
        try {
            posIdLong = Long.parseLong(posId);
        } catch (Exception e) {
            e.printStackTrace();
            if (getAdListener() != null) {
                MiscUtils.notifyError(-1, "广告位id错误", getAdListener());
            }
            return;
        }
        KsScene scene = new KsScene.Builder(posIdLong)
                .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                Log.d("KsInterstitialAdapter", "全屏视频广告请求失败" + code + msg);
                if (getAdListener() != null) {
                    MiscUtils.notifyError(-1, msg, getAdListener());
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {

                // A null or empty list is reported as error -1 "no ad", the same as for
                // interstitials.
                if (adList != null && adList.size() > 0) {
                    fullScreenVideoAd = adList.get(0);
                    Log.d("KsInterstitialAdapter", "全屏视频广告请求成功");
                    if (getAdListener() != null) {
                        getAdListener().onAdLoaded();
                    }
                } else if (getAdListener() != null) {
                    MiscUtils.notifyError(-1, "no ad", getAdListener());
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }
        });
    }

    @Override
    public void show() {
        // Shows on the activity given to the constructor.
        show(activity);
    }


    @Override
    public void showFullScreenAD(Activity activity) {

        // Both a loaded ad and isAdEnable() are required; otherwise only a log line is written and
        // the listener gets no callback.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d("KsInterstitialAdapter", "全屏视频广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d("KsInterstitialAdapter", "全屏视频广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d("KsInterstitialAdapter", "全屏视频广告播放开始");
                }

                @Override
                public void onPageDismiss() {
                    if (getAdListener() != null) {
                        getAdListener().onAdClose();
                    }
                    Log.d("KsInterstitialAdapter", "全屏视频广告关闭");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("KsInterstitialAdapter", "全屏视频广告播放跳过");
                }

                @Override
                public void onAdClicked() {
                    if (getAdListener() != null) {
                        getAdListener().onAdClick();
                    }
                    Log.d("KsInterstitialAdapter", "全屏视频广告点击");
                }
            });
            // The interaction listener is set before this call, so callbacks raised during showing
            // reach it.
            fullScreenVideoAd.showFullScreenVideoAd(activity, null);
            if (getAdListener() != null) {
                // onAdShow is sent right after the show call, not from an SDK show callback.
                getAdListener().onAdShow(fullScreenVideoAd.getECPM());
            }
        } else {
            // No error is sent to the listener here, so callers must not wait for one when nothing
            // is loaded.
            Log.d("KsInterstitialAdapter", "暂无可用全屏视频广告，请等待缓存加载或者重新刷新");
        }

    }

    /**
     * Empty: neither stored ad is released, and the fields keep them until the next load.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void show(Activity activity) {
        // With no ad loaded, only a log line is written and the listener hears nothing.
        if (interstitialAd != null) {
            // The shown ad, kept for its show callback: a loadAd for the next ad clears the field.
            final KsInterstitialAd shownAd = interstitialAd;
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (getAdListener() != null) {
                        getAdListener().onAdClick();
                    }
                    // The listener is notified before this log line.
                    Log.d("KsInterstitialAdapter", "全屏视频广告点击");
                }

                @Override
                public void onAdShow() {
                    if (getAdListener() != null) {
                        getAdListener().onAdShow(shownAd.getECPM());
                    }
                }

                @Override
                public void onAdClosed() {
                    if (getAdListener() != null) {
                        getAdListener().onAdClose();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (getAdListener() != null) {
                        getAdListener().onAdClose();
                    }
                    Log.d("KsInterstitialAdapter", "全屏视频广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d("KsInterstitialAdapter", "全屏视频广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d("KsInterstitialAdapter", "全屏视频广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d("KsInterstitialAdapter", "全屏视频广告播放开始");
                }

                @Override
                public void onSkippedAd() {

                }
            });
            // Shown with playConfig, so the interstitial plays with sound and in portrait.
            interstitialAd.showInterstitialAd(activity, playConfig);
        } else {
            Log.d("KsInterstitialAdapter", "暂无可用全屏视频广告，请等待缓存加载或者重新刷新");
        }

    }
}
