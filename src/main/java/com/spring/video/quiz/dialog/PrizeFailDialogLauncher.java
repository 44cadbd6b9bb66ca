package com.spring.video.quiz.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.Unit;

public final class PrizeFailDialogLauncher {
    public static VideoQuizFailDialogFragment quizFailDialog;

    public static VideoLoadingDialogFragment loadingDialog;

    public static final void showPrizeFailDialog(Context context, int drawId) {

        Intrinsics.checkNotNullParameter(context, "context");

        // Anything other than a FragmentActivity is ignored silently, since showing the dialog
        // needs its support fragment manager.
        if (context instanceof FragmentActivity) {

            // Built like PrizeFailDialogFragment.Companion.newInstance(id) with its default onFinish
            PrizeFailDialogFragment prizeFailDialog = new PrizeFailDialogFragment();
            // The draw's id travels in the fragment arguments under key "id", so it survives
            // the fragment being recreated.
            prizeFailDialog.setArguments(BundleKt.bundleOf(new Pair<>("id", drawId)));
            prizeFailDialog._onFinish = () -> Unit.INSTANCE;

            prizeFailDialog.show(((FragmentActivity) context).getSupportFragmentManager());

        }
    }
}
