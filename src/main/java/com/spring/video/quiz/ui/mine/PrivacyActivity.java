/*
 * Shows privacy rows for the storage-write and phone-state permissions and refreshes both on every
 * resume. A granted permission shows the enabled label, no arrow and no click action. A missing
 * one makes its row clickable, and a tap sets the label and right arrow before opening this app's
 * system settings page. Coming back from settings resumes the activity, so both rows are evaluated
 * again.
 */
package com.spring.video.quiz.ui.mine;

import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.SpringToolbarKt;
import com.spring.video.quiz.databinding.VideoActivityPrivacyBinding;
import com.who.video.quiz1.R;

import org.jetbrains.annotations.NotNull;

public final class PrivacyActivity extends BindingActivity<VideoActivityPrivacyBinding> {
    @NotNull
    @Override
    public View createToolbar() {
        String title = getString(R.string.__video_mine_user_privacy_setting);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.__vid…ine_user_privacy_setting)");
        return SpringToolbarKt.createSpringToolbar(this, title, true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded once per resume and used only by the click handlers of rows whose permission is
        // denied.
        Drawable drawableRight = AppCompatResources.getDrawable(this, R.mipmap.version_right_bg);

        // The check runs on each resume rather than once in onCreate, so a grant made in system
        // settings shows up on return.
        final boolean isExternalStoragePermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;

        // When granted, the row shows the enabled text with no arrow and drops the listener of an
        // earlier resume; otherwise tapping the row updates the label and opens settings.
        if (isExternalStoragePermission) {
            getBinding().storageStatusTextView.setText("已开启");
            getBinding().storageStatusTextView.setCompoundDrawables(null, null, null, null);
            getBinding().layout1.setOnClickListener(null);
        } else {
            getBinding().layout1.setOnClickListener(v -> {
                getBinding().storageStatusTextView.setText("去开启");
                getBinding().storageStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableRight);
                goToSetting();
            });
        }

        final boolean isReadPhoneStatePermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED;
        // Same pattern as the storage row: layout2 and deviceTextView follow the phone-state
        // permission, and a listener left from an earlier resume is cleared once the permission is
        // granted.
        if (isReadPhoneStatePermission) {
            getBinding().deviceTextView.setText("已开启");
            getBinding().deviceTextView.setCompoundDrawables(null, null, null, null);
            getBinding().layout2.setOnClickListener(null);
        } else {
            getBinding().layout2.setOnClickListener(v -> {
                getBinding().deviceTextView.setText("去开启");
                getBinding().deviceTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableRight);
                goToSetting();
            });
        }

    }

    /**
     * Opens the system app-details screen for this package through a package: URI with request
     * code 1356; the rows are refreshed by onResume when the user comes back.
     */
    private final void goToSetting() {
        Uri packageURI = Uri.parse(Intrinsics.stringPlus("package:", getPackageName()));
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        startActivityForResult(intent, 1356);
    }

}
