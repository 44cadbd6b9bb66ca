package com.spring.video.quiz.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.solroto.adsdk.AdManager;

import com.spring.video.quiz.dialog.PrizeFailDialogLauncher;
import com.spring.video.quiz.dialog.VideoLoadingDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @Description: 广告加载工具类
 */
public final class VideoAdManager {

    public static final VideoAdManager instance = new VideoAdManager();

    /**
     * Bit 4 of defaultsMask puts the default true in showLoading, and bit 8 puts a default
     * callback in onFinish. A loading dialog is shown, and stored for the callback to dismiss,
     * only when the context is a FragmentActivity.
     */
    public static void loadRewardAd(VideoAdManager videoAdManager, Context context, String positionId, boolean showLoading, Function0 onFinish, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            showLoading = true;
        }
        if ((defaultsMask & 8) != 0) {
            onFinish = () -> Unit.INSTANCE;
        }
        if (showLoading) {
            VideoLoadingDialogFragment loadingDialog = new VideoLoadingDialogFragment();
            if (context instanceof FragmentActivity) {
                dismissEarlierLoadingDialog();
                PrizeFailDialogLauncher.loadingDialog = loadingDialog;
                loadingDialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
        }
        AdManager.loadRewardVideoAd(positionId, new RewardAdCallback(onFinish));
    }

    /**
     * The interstitial with its default on-finish, which does nothing.
     */
    public static void loadIntAd(Context context, String positionId, boolean showLoading) {
        loadIntAd(instance, context, positionId, showLoading, null, 8);
    }

    /**
     * Same default bits as loadRewardAd. The interstitial callback runs onFinish on every
     * close.
     */
    public static void loadIntAd(VideoAdManager videoAdManager, Context context, String positionId, boolean showLoading, Function0 onFinish, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            showLoading = true;
        }
        if ((defaultsMask & 8) != 0) {
            onFinish = () -> Unit.INSTANCE;
        }
        if (showLoading) {
            VideoLoadingDialogFragment loadingDialog = new VideoLoadingDialogFragment();
            if (context instanceof FragmentActivity) {
                dismissEarlierLoadingDialog();
                PrizeFailDialogLauncher.loadingDialog = loadingDialog;
                loadingDialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
        }
        AdManager.loadInteractionAd(positionId, new InterstitialAdCallback(onFinish));
    }

    /**
     * The dialog of a load whose callback has not come yet goes before a new one takes its place;
     * one whose screen is gone went with it.
     */
    private static void dismissEarlierLoadingDialog() {
        VideoLoadingDialogFragment earlier = PrizeFailDialogLauncher.loadingDialog;
        if (earlier != null && earlier.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            earlier.dismissAllowingStateLoss();
        }
    }
}
