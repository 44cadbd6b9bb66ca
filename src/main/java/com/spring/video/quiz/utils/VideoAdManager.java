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
     * Bit 4 of i puts the default true in z, and bit 8 puts a default callback in noArgFunction. A
     * loading dialog is shown, and stored for the callback to dismiss, only when the context is a
     * FragmentActivity.
     */
    public static void loadRewardAd(VideoAdManager videoAdManager, Context context, String str, boolean z, Function0 noArgFunction, int i) {
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            noArgFunction = () -> Unit.INSTANCE;
        }
        if (z) {
            VideoLoadingDialogFragment loadingDialog = new VideoLoadingDialogFragment();
            if (context instanceof FragmentActivity) {
                dismissEarlierLoadingDialog();
                PrizeFailDialogLauncher.loadingDialog = loadingDialog;
                loadingDialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
        }
        RewardAdCallback rewardAdCallback = new RewardAdCallback(noArgFunction);
        AdManager.loadRewardVideoAd(str, rewardAdCallback);
    }

    /**
     * The interstitial with its default on-finish, which does nothing.
     */
    public static void loadIntAd(Context context, String str, boolean z) {
        loadIntAd(instance, context, str, z, null, 8);
    }

    /**
     * Same default bits as loadRewardAd. The interstitial callback runs noArgFunction on every
     * close.
     */
    public static void loadIntAd(VideoAdManager videoAdManager, Context context, String str, boolean z, Function0 noArgFunction, int i) {
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 8) != 0) {
            noArgFunction = () -> Unit.INSTANCE;
        }
        if (z) {
            VideoLoadingDialogFragment loadingDialog = new VideoLoadingDialogFragment();
            if (context instanceof FragmentActivity) {
                dismissEarlierLoadingDialog();
                PrizeFailDialogLauncher.loadingDialog = loadingDialog;
                loadingDialog.show(((FragmentActivity) context).getSupportFragmentManager());
            }
        }
        AdManager.loadInteractionAd(str, new InterstitialAdCallback(noArgFunction));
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
