/*
 * Loads one native ad through ATNative and turns it into a ready view. loadAd sends size extras
 * and makes the request. On success the network listener takes the ad from the cache and builds a
 * NativeAdRenderer for renderType. It attaches the event and dislike listeners, renders into a new
 * ATNativeAdView and prepares it with the renderer's click views. The view then goes to
 * onAdViewReady. Both a failed load and an empty cache reach the AdListener as errors. The stored
 * nativeAd is the shared state that pause, resume, setVideoMute and destroy act on, and each of
 * them does nothing while it is null.
 */
package ad.topon;

import ad.AdErrorInfo;
import ad.AdListener;
import ad.BaseAd;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util.MiscUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.common.AdSizes;

public final class TopOnNativeAdapter extends BaseAd {
    public final Context context;
    public final ATNative atNative;
    public final int renderType;
    /**
     * Written by TopOnNativeEventListener on impression, not by this class.
     */
    public ATAdInfo adInfo;
    // The ad taken from the cache at load and shown; getNativeAd() would take the next one.
    public NativeAd nativeAd;
    
    public TopOnNativeAdapter(Context context, String placementId, int renderType) {
        this.context = context;
        this.renderType = renderType;

        atNative = new ATNative(context, placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                nativeAd = atNative.getNativeAd();
                // A load callback that finds nothing in the cache is reported as error -1 "no ad"
                // and nothing is rendered.
                if (nativeAd == null) {
                    AdListener adListener = getAdListener();
                    if (adListener != null) {
                        MiscUtils.notifyError(-1, "no ad", adListener);
                    }
                    return;
                }
                // The same renderer instance goes to the event listener, which hands it to the
                // lifecycle observer on impression. renderAdView runs before prepare and
                // setClickViews, which both read renderer.clickViews.
                NativeAdRenderer renderer = new NativeAdRenderer(context, renderType);
                nativeAd.setNativeEventListener(new TopOnNativeEventListener(TopOnNativeAdapter.this, nativeAd, renderer));
                nativeAd.setDislikeCallbackListener(new TopOnNativeDislikeListener(TopOnNativeAdapter.this));
                ATNativeAdView atNativeAdView = new ATNativeAdView(context);
                nativeAd.renderAdView(atNativeAdView, renderer);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                );
                // Wrap-content params anchored at the bottom-end corner; they are passed only to
                // prepare.
                layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
                nativeAd.prepare(atNativeAdView, renderer.clickViews, layoutParams);
                // The same click view list is registered with the SDK and with BaseAd.
                setClickViews(renderer.clickViews);
                AdListener listener = getAdListener();
                if (listener != null) {
                    listener.onAdViewReady(atNativeAdView);
                }
            }
            
            @Override
            public void onNativeAdLoadFail(AdError anError) {
                AdListener adListener = getAdListener();
                if (adListener != null) {
                    adListener.onAdError(new AdErrorInfo(-1, anError.getDesc()));
                }
            }
        });
    }
    
    public final Context getContext() {
        return context;
    }
    
    @Override
    public void loadAd() {
        Map<String, Object> localParams = new HashMap<>();
        // Width is sent as a float of the screen width; the height-related keys get 0 or
        // WRAP_CONTENT.
        localParams.put("key_width", (float) AdSizes.getScreenWidth());
        localParams.put("key_height", 0);
        localParams.put("tt_image_height", 0);
        localParams.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        atNative.setLocalExtra(localParams);
        // The result arrives on the network listener built in the constructor.
        atNative.makeAdRequest();
    }
    
    @Override
    public void pause() {
        // Works on the shown ad, so pausing before a load has finished does nothing.
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.onPause();
            ad.setVideoMute(true);
            ad.pauseVideo();
        }
    }
    
    @Override
    public void resume() {
        NativeAd ad = nativeAd;
        if (ad != null) {
            // Mirrors pause, including the unmute, so a pause followed by resume always ends
            // unmuted, even after an earlier setVideoMute(true).
            ad.onResume();
            ad.setVideoMute(false);
            ad.resumeVideo();
        }
    }
    
    @Override
    public void setVideoMute(boolean isMute) {
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.setVideoMute(isMute);
        }
    }
    
    @Override
    public void destroy() {
        // Nothing is released if no ad was ever taken from the cache.
        if (nativeAd != null) {
            nativeAd.destory();
        }
    }
}
