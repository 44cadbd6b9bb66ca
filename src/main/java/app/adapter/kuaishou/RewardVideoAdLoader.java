/*
 * Loads and shows a Kuaishou rewarded video for one position id. The constructor parses the
 * position id and orientation flag, initializes the SDK and keeps a weak reference to the current
 * foreground activity. loadAd clears any previous ad, passes a KsRewardVideoListener for this
 * loader to the SDK and starts a 10-second timeout. show plays the stored ad in the remembered
 * activity and attaches a RewardVideoInteractionListener for playback events.
 */
package app.adapter.kuaishou;

import ad.BaseAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.lang.ref.WeakReference;

import elnolix.ElnoLixInitializer;

import app.common.ActivityTracker;

import app.util.MiscUtils;

/**
 * 加载激励视频广告的类
 */
public class RewardVideoAdLoader extends BaseAd {
    public long adSceneId;
    public boolean landscape;
    public boolean timedOut;
    public KsRewardVideoAd rewardVideoAd;
    public WeakReference<Activity> activityRef;

    public RewardVideoAdLoader(Context context, String appId, String posId, String landscape) {
        // posId must be a decimal long, or the constructor throws NumberFormatException. landscape
        // is true only for the text "true" in any case; any other text, including null, gives
        // portrait.
        this.adSceneId = Long.parseLong(posId);
        this.landscape = Boolean.parseBoolean(landscape);
        ElnoLixInitializer.initSdk(context, appId);
        // The activity is captured once, at construction; if it has been collected by the time of
        // show, show only logs and nothing plays.
        activityRef = new WeakReference<>(ActivityTracker.getForegroundActivity());
    }

    @Override
    public void loadAd() {
        rewardVideoAd = null;
        KsScene scene = new KsScene.Builder(adSceneId).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsRewardVideoListener(this));
        // Posts a task to the main thread 10 seconds after the request, whether or not loading has
        // finished: a load that has not come by then times out, and later results are dropped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!timedOut) {
                timedOut = true;
                if (rewardVideoAd == null && getAdListener() != null) {
                    MiscUtils.notifyError(-1, "timeout", getAdListener());
                }
            }
        }, 10_000);
    }


    @Override
    public void show() {
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(landscape).build();
        if (rewardVideoAd == null || activityRef.get() == null) {
            Log.d("RewardVideoAdLoader", "showRewardVideoAd: 暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        } else {
            rewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
            rewardVideoAd.showRewardVideoAd(activityRef.get(), config);
        }
    }

    @Override
    public void destroy() {

    }
}
