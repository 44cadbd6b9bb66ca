/*
 * Native adapter that always renders with NativeAdRenderer type 2 and attaches the simple event
 * and dislike listeners, which hold only the adapter. loadAd sends size extras and makes the
 * request. On load the ad is taken from the cache, rendered into a new ATNativeAdView, prepared
 * with the renderer's click views and handed to onAdViewReady. Of the playback controls it
 * overrides only setVideoMute and destroy, and both act on the stored nativeAd.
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

import app.common.AdSizes;

public final class TopOnNativeSimpleAdapter extends BaseAd {
	public final Context context;
	public final ATNative atNative;
	public ATAdInfo adInfo;
	// The ad taken from the cache at load and shown; getNativeAd() would take the next one.
	public NativeAd nativeAd;
	
	public TopOnNativeSimpleAdapter(Context context, String sourceId, String placementId) {
		this.context = context;
		
		atNative = new ATNative(context, placementId, new ATNativeNetworkListener() {
			@Override
			public void onNativeAdLoaded() {
				nativeAd = atNative.getNativeAd();
				// An empty cache after a load callback becomes error -1 "no ad", and no view is
				// built.
				if (nativeAd == null) {
					AdListener adListener = getAdListener();
					if (adListener != null) {
						MiscUtils.notifyError(-1, "no ad", adListener);
					}
					return;
				}
				// The listeners are set before rendering and prepare, so they already hold the
				// adapter when the prepared view starts raising events.
				nativeAd.setNativeEventListener(new TopOnSimpleNativeEventListener(TopOnNativeSimpleAdapter.this));
				nativeAd.setDislikeCallbackListener(new TopOnSimpleNativeDislikeListener(TopOnNativeSimpleAdapter.this));
				ATNativeAdView atNativeAdView = new ATNativeAdView(context);
				// Render type is fixed at 2, whereas TopOnNativeAdapter takes it from its
				// constructor; here the renderer is not kept after prepare.
				NativeAdRenderer renderer = new NativeAdRenderer(context, 2);
				nativeAd.renderAdView(atNativeAdView, renderer);
				var layoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
				);
				layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
				// Unlike TopOnNativeAdapter, the click views are not also passed to setClickViews.
				nativeAd.prepare(atNativeAdView, renderer.clickViews, layoutParams);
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
		HashMap<String, Object> localParams = new HashMap<>();
		int adWidth = AdSizes.getScreenWidth();
		// Width goes in as the int screen width; the other adapter sends a float.
		localParams.put("key_width", adWidth);
		localParams.put("key_height", 0);
		localParams.put("tt_image_height", 0);
		localParams.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
		atNative.setLocalExtra(localParams);
		atNative.makeAdRequest();
	}
    
    @Override
    public void setVideoMute(boolean isMute) {
        // Before a load has produced an ad, the mute setting is dropped rather than remembered.
        if (nativeAd != null) {
            nativeAd.setVideoMute(isMute);
        }
    }

	@Override
	public void destroy() {
		if (nativeAd != null) {
			nativeAd.destory();
		}
	}
}
