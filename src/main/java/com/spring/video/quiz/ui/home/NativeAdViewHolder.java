/*
 * Holds a native ad cell. bind records the item and starts a native draw ad load with a
 * NativeAdListener. That listener stores the loaded AdInfo on its item and shows it in
 * binding.adContainer only if the holder is still bound to that same item.
 */
package com.spring.video.quiz.ui.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.adsdk.model.AdType;
import com.solroto.adsdk.provider.MadStrategyProvider;
import com.spring.video.quiz.databinding.VideoNativeAdBinding;
import com.spring.video.quiz.net.VideoNativeAdItem;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    final VideoNativeAdBinding binding;

    /** The item the holder is bound to now: a load for an earlier one shows nothing here. */
    VideoNativeAdItem videoNativeAdItem;

    public NativeAdViewHolder(VideoNativeAdBinding binding) {

        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = binding;
    }

    public final void bind(VideoNativeAdItem videoNativeAdItem) {

        Intrinsics.checkNotNullParameter(videoNativeAdItem, "videoNativeAdItem");

        // Set before loadAd so that a listener firing at once already sees the new item.
        this.videoNativeAdItem = videoNativeAdItem;
        // Every bind starts a new load, even for the same item. Earlier loads are not cancelled
        // here; they still store their AdInfo on their own items.
        MadStrategyProvider.INSTANCE.loadAd(videoNativeAdItem.getAdPosition(), AdType.NATIVE_DRAW, new NativeAdListener(videoNativeAdItem, this));
    }
}
