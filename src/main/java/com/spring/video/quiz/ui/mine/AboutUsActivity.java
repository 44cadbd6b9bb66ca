/*
 * Shows an about screen with a titled toolbar, the installed version name, and the app name inside
 * a fixed Chinese welcome sentence. A long press on the logo writes the package and channel text
 * from testInfo into the test-info text view.
 */
package com.spring.video.quiz.ui.mine;

import kotlin.jvm.internal.Intrinsics;

import app.AppInfo;
import app.ContextHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.SpringToolbarKt;
import com.spring.video.quiz.databinding.VideoActivityAboutUsBinding;
import com.who.video.quiz1.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutUsActivity extends BindingActivity<VideoActivityAboutUsBinding> {

    /**
     * The Kotlin runtime check throws at once if getString returned null, rather than passing null
     * into the toolbar builder.
     */
    @NotNull
    @Override
    public View createToolbar() {
        String title = getString(R.string.__video_mine_user_about_us);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.__video_mine_user_about_us)");
        return SpringToolbarKt.createSpringToolbar(this, title, true, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Long-pressing the logo shows package and channel details
        getBinding().logoImageView.setOnLongClickListener(v -> {
            getBinding().testInfoTextView.setText(testInfo());
            return true;
        });

        TextView versionTextView = getBinding().versionTextView;
        String version;
        // The version is read from the package manager's entry for this app's own package; any
        // failure, such as the package not being found, is logged and leaves version null for the
        // text view.
        try {
            String pkName = ContextHolder.instance.getPackageName();
            version = ContextHolder.instance.getPackageManager().getPackageInfo(pkName,0).versionName;
        }catch (Exception e) {
            e.printStackTrace();
            version = null;
        }
        versionTextView.setText(version);

        getBinding().nameTextView.setText(AppInfo.INSTANCE.getAppName());
        getBinding().contentView.setText(new StringBuilder("欢迎使用")
                .append(AppInfo.INSTANCE.getAppName())
                .append("，我们会竭诚为您服务，如有任何疑问，请联系我们")
                .toString());
    }

    /**
     * Builds three lines: package name, channel, then a fixed environment label. If reading the
     * package name throws, that line shows an empty value instead of failing. Example: channel "x"
     * gives the package line, then the channel line ending in x, then the label.
     */
    public final String testInfo() {
        String pkName;
        String channel = AppInfo.INSTANCE.getChannel();
        try {
            pkName = ContextHolder.instance.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
            pkName = "";
        }
        String info = new StringBuffer()
                .append("包名:").append(pkName).append("\n")
                .append("渠道:").append(channel).append("\n")
                .append("正式环境").toString();
        Intrinsics.checkNotNullExpressionValue(info, "stringBuffer.toString()");
        return info;
    }

}
