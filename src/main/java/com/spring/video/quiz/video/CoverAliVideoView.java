/*
 * A FrameLayout that inflates the video list item layout into itself through view binding. It
 * exposes that binding, its root container ViewGroup and its cover ImageView, so callers can reach
 * them without looking views up.
 */
package com.spring.video.quiz.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spring.video.quiz.databinding.VideoAlilistplayerItemLayoutBinding;

public final class CoverAliVideoView extends FrameLayout {

    public final VideoAlilistplayerItemLayoutBinding binding;

    public VideoAlilistplayerItemLayoutBinding getBinding() {
        return binding;
    }

    public ViewGroup getContainerView() {
        return this.binding.rootContainer;
    }

    public ImageView getCoverView() {
        return this.binding.coverImageView;
    }

    public CoverAliVideoView(Context context) {
        this(context, null);
    }

    public CoverAliVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // With attachToParent true, the inflated views are added at once as children of this
        // frame.
        this.binding = VideoAlilistplayerItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
