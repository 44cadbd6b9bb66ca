/*
 * Loads a Kuaishou splash ad and shows it inside a caller's container. loadAd parses the position
 * id, requests the ad, stores it in splashAd and signals onAdLoaded. show must come after that,
 * since it returns at once when no ad is stored. show replaces the container's children with the
 * ad's view. That view's callbacks map click, show start with eCPM, and show error onto the
 * AdListener, while both show end and skip report onAdClose.
 */
package app.adapter.kuaishou;

import ad.BaseAd;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import elnolix.ElnoLixInitializer;

import log.AdLogger;

import app.util.MiscUtils;

/**
 * 用来加载Splash开屏广告的类
 */
public class SplashAdLoader extends BaseAd {
    public final String posId;

    /**
     * Set only by a successful load and read by show and by the show-start callback; null until a
     * load succeeds.
     */
    public KsSplashScreenAd splashAd;

    public SplashAdLoader(Context context, String appId, String posId) {
        ElnoLixInitializer.initSdk(context, appId);
        this.posId = posId;
    }

    @Override
    public void loadAd() {
        // A non-numeric posId throws NumberFormatException out of loadAd instead of reaching the
        // listener as an error.
        final long amid = Long.parseLong(posId);
        final KsScene scene = new KsScene.Builder(amid).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger.log("Y计划  快手开屏 onError: code: " + code + ", message: " + msg);
                if (getAdListener() != null) {
                    MiscUtils.notifyError(code, msg, getAdListener());
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                Log.d("SplashAdLoader", "开始数据返回成功");
                splashAd = ksSplashScreenAd;
                if (getAdListener() != null) {
                    getAdListener().onAdLoaded();
                }
            }
        });

    }

    @Override
    public void show(@NonNull ViewGroup container) {
        if (splashAd == null) return;
        // Any views already in the container are removed, so it ends up holding only the ad view.
        container.removeAllViews();
        View view = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d("SplashAdLoader", "开屏广告点击");
                if (getAdListener() != null) {
                    getAdListener().onAdClick();
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onAdShowStart() {
                Log.d("SplashAdLoader", "开屏广告显示开始");
                if (getAdListener() != null) {
                    // splashAd is read when the event fires, so the eCPM is that of whichever ad
                    // the field holds at that moment.
                    getAdListener().onAdShow(splashAd.getECPM());
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                // Display errors are logged and forwarded as errors, as load errors are.
                Log.d("SplashAdLoader", "开屏广告显示错误 " + code + " extra " + extra);
                if (getAdListener() != null) {
                    MiscUtils.notifyError(code, extra, getAdListener());
                }
            }

            @Override
            public void onAdShowEnd() {
                Log.d("SplashAdLoader", "开屏广告显示结束");
                if (getAdListener() != null) {
                    getAdListener().onAdClose();
                }
            }

            @Override
            public void onSkippedAd() {
                Log.d("SplashAdLoader", "用户跳过开屏广告");
                if (getAdListener() != null) {
                    getAdListener().onAdClose();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        container.addView(view);
    }

    @Override
    public void destroy() {

    }
}
