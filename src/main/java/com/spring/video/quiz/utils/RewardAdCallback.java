/*
 * Drives one rewarded video ad. On load it dismisses and clears the shared
 * PrizeFailDialogLauncher.loadingDialog and shows the ad; on error it only dismisses and clears
 * that dialog.
 */
package com.spring.video.quiz.utils;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import app.ad.AdInfo;

import callback.AdCallback;

import kotlin.jvm.functions.Function0;

import com.spring.video.quiz.dialog.PrizeFailDialogLauncher;

public final class RewardAdCallback extends AdCallback {

    public final Function0<Unit> onFinish;

    public RewardAdCallback(Function0<Unit> onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        DialogFragment dialogFragment = PrizeFailDialogLauncher.loadingDialog;
        if (dialogFragment != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // activity has saved its state.
            dialogFragment.dismissAllowingStateLoss();
        }
        PrizeFailDialogLauncher.loadingDialog = null;
        adInfo.show();
    }

    @Override
    public void onAdClose(AdInfo adInfo) {
        super.onAdClose(adInfo);
        // onFinish runs only when the ad reports that the reward was earned; an early close or an
        // error leaves it uncalled.
        if (adInfo.isRewarded) {
            onFinish.invoke();
        }
    }

    @Override
    public void onAdError(String code, String msg) {
        DialogFragment dialogFragment = PrizeFailDialogLauncher.loadingDialog;
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        PrizeFailDialogLauncher.loadingDialog = null;
    }
}
