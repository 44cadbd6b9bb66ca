/*
 * Drives one interstitial ad. When it loads, the loading dialog kept in the static
 * PrizeFailDialogLauncher.loadingDialog is dismissed and cleared before the ad shows, and onFinish
 * runs on close. On an error the dialog is dismissed and cleared the same way, but onFinish is not
 * run.
 */
package com.spring.video.quiz.utils;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import app.ad.AdInfo;

import callback.AdCallback;

import kotlin.jvm.functions.Function0;

import com.spring.video.quiz.dialog.PrizeFailDialogLauncher;

public final class InterstitialAdCallback extends AdCallback {

    public final Function0<Unit> onFinish;

    public InterstitialAdCallback(Function0<Unit> onFinish) {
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

        onFinish.invoke();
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
