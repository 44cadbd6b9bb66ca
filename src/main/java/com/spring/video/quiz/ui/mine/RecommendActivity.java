/*
 * Shows one switch for personalized recommendations, backed by the personal_recommend boolean in
 * the private Video_Quiz preferences. The switch starts checked when nothing has been saved yet,
 * and each toggle writes the new state back.
 */
package com.spring.video.quiz.ui.mine;

import kotlin.jvm.internal.Intrinsics;

import app.ContextHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.SpringToolbarKt;
import com.spring.video.quiz.databinding.VideoActivityUserRecommendBinding;
import com.who.video.quiz1.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendActivity extends BindingActivity<VideoActivityUserRecommendBinding> {
    @NotNull
    @Override
    public View createToolbar() {
        String title = getString(R.string.__video_mine_user_recommend);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.__video_mine_user_recommend)");
        return SpringToolbarKt.createSpringToolbar(this, title, true, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default of true means a fresh install shows the switch on; the file name and key
        // must match the ones written in the listener below.
        boolean isChecked = ContextHolder.instance
                .getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE)
                .getBoolean("personal_recommend", true);
        // The checked state is set before the listener is attached, so loading the stored value
        // does not write it straight back.
        getBinding().personalSwitch.setChecked(isChecked);
        getBinding().personalSwitch.setOnCheckedChangeListener((buttonView, checked) -> {
            Application application = ContextHolder.instance;
            SharedPreferences preferences = application.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("personal_recommend", checked);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so toggling does not block the UI thread.
            editor.apply();
            editor.apply();
        });
    }
}
