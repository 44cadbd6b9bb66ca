package com.spring.video.quiz.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spring.video.quiz.databinding.VideoAlilistplayerItemLayoutBinding;

/**
 * Frame that inflates the list player item layout into itself and exposes its root container and
 * cover image.
 */
public final class CoverAliVideoView extends FrameLayout {

    public final VideoAlilistplayerItemLayoutBinding binding;

    public VideoAlilistplayerItemLayoutBinding getBinding() {
        return binding;
    }

    public ViewGroup getContainerView() {
        FrameLayout frameLayout = this.binding.rootContainer;
        return frameLayout;
    }

    public ImageView getCoverView() {
        ImageView imageView = this.binding.coverImageView;
        return imageView;
    }

    public CoverAliVideoView(Context context) {
        this(context, null);
    }

    public CoverAliVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // attachToRoot is true, so the binding's views are added as children of this frame.
        VideoAlilistplayerItemLayoutBinding inflate = VideoAlilistplayerItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
    }
}
