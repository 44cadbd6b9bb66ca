/*
 * A progress bar with a logo that rides along it. The constructor inflates the layout, fixes the
 * bar's max at 100 and waits for the first global layout to record the bar's measured width.
 * setProgress then uses that width to slide the logo to the matching spot, so progress values are
 * read as percentages.
 */
package com.spring.video.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spring.video.quiz.databinding.VideoCustomerProgressViewBinding;

public final class LoadingProgressView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VideoCustomerProgressViewBinding binding;
    /**
     * The bar's measured width in pixels, taken once at the first layout and not updated after.
     */
    public int progressWidth;

    public VideoCustomerProgressViewBinding getBinding() {
        return binding;
    }

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attributeSet) {
        // Mask 12 sets bits 4 and 8, so both style arguments become 0 while attrs passes through.
        this(context, attributeSet, 0, 0, 12);
    }

    public LoadingProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 resets only defStyleRes to 0 and keeps the given defStyleAttr.
        this(context, attributeSet, defStyleAttr, 0, 8);
    }

    // bits set in defaultsMask replace the matching arguments with their default values
    public LoadingProgressView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);

        this.binding = VideoCustomerProgressViewBinding.inflate(LayoutInflater.from(context), this, true);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        binding.progressBar.setMax(100);
    }

    /**
     * Until the first layout, progressWidth is 0 and the logo stays near the start. For example,
     * with progress 50, width 400 and a logo 40 wide, the translation is 0.5*400-20 = 180.
     */
    public final void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
        ImageView imageView = binding.logoView;
        imageView.setTranslationX(((progress * 1.0f) / 100) * progressWidth - (imageView.getWidth() / 2));
    }

    @Override
    public void onGlobalLayout() {
        progressWidth = binding.progressBar.getMeasuredWidth();
        // Removing the listener makes this a one-time reading: a later resize of the bar leaves
        // progressWidth at its first value.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
