package com.spring.video.quiz.ui.home;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import com.solroto.methodchannel.MethodChannel;
import com.spring.video.quiz.net.VideoNativeAdItem;

import app.ad.AdInfo;
import callback.AdCallback;

/**
 * Connects one native ad load to its list item, passing results out through MethodChannel calls.
 */
public final class NativeAdViewHolder$NativeAdListener extends AdCallback {
    public final VideoNativeAdItem val$videoNativeAdItem;
    public final NativeAdViewHolder val$holder;

    public NativeAdViewHolder$NativeAdListener(VideoNativeAdItem $videoNativeAdItem, NativeAdViewHolder $holder) {
        this.val$videoNativeAdItem = $videoNativeAdItem;
        this.val$holder = $holder;
    }

    @Override
    public void onAdRewarded(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        super.onAdRewarded(adInfo);
        // A rewarded ad moves on to the next quiz for this item.
        MethodChannel.invokeMethod("nextQuiz", this.val$videoNativeAdItem);
    }

    @Override
    public void onAdError(String str, String str2) {
        MethodChannel.invokeMethod("adError", this.val$videoNativeAdItem);
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        // The AdInfo is stored on the item, and shown only while the holder is still bound to that
        // item: a holder rebound to another item before this load ended keeps that item's cell.
        this.val$videoNativeAdItem.setAdInfo(adInfo);
        if (this.val$holder.videoNativeAdItem != this.val$videoNativeAdItem) {
            return;
        }
        FrameLayout frameLayout = this.val$holder.binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
        adInfo.show(frameLayout);
    }
}
