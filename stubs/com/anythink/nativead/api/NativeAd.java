/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

/** A loaded native ad: the app's renderer draws it into an ATNativeAdView, prepare wires it up. */
public class NativeAd {
    private final Context context;
    private final CustomNativeAd ad;
    private final ATAdInfo adInfo = new ATAdInfo(0);
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView adView;

    NativeAd(Context context, CustomNativeAd ad) {
        this.context = context;
        this.ad = ad;
        ad.setEventListener(new CustomNativeAd.EventListener() {
            @Override
            public void onImpression() {
                if (eventListener != null) {
                    eventListener.onAdImpressed(adView, adInfo);
                }
            }

            @Override
            public void onClick() {
                if (eventListener != null) {
                    eventListener.onAdClicked(adView, adInfo);
                }
            }

            @Override
            public void onDislike() {
                if (dislikeListener != null) {
                    dislikeListener.onAdCloseButtonClick(adView, adInfo);
                }
            }
        });
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        adView = view;
        // Always 0 here, whereas the SDK passes the firm id of the network that filled the ad, so
        // a renderer that branches on it sees one case.
        View content = renderer.createView(context, 0);
        renderer.renderAdView(content, ad);
        view.removeAllViews();
        view.addView(content);
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        ad.prepare(view, clickViews, layoutParams);
    }

    public void onPause() {
        ad.onPause();
    }

    public void onResume() {
        ad.onResume();
    }

    public void setVideoMute(boolean mute) {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void destory() {
    }
}
