/*
 * Wraps ATSplashAd. The constructor creates it with a listener that forwards loaded, no-ad, show,
 * click and dismiss to the current AdListener. loadAd sends width and height extras and starts the
 * load. show places the ad into the caller's container on the foreground activity. The show
 * callback stores ATAdInfo for its eCPM, while the timeout, deeplink and download-confirm
 * callbacks do nothing.
 */
package ad.topon;

import ad.AdErrorInfo;
import ad.BaseAd;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.common.ActivityTracker;
import app.common.AdSizes;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.util.HashMap;

public final class TopOnSplashAdapter extends BaseAd {
	public final Context context;
	public final ATSplashAd splashAd;
	public ATAdInfo adInfo;
	
	public TopOnSplashAdapter(Context context, String placementId) {
		this.context = context;
		splashAd = new ATSplashAd(context, placementId, new ATSplashExListener() {
			@Override
			public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {}
			
			@Override
			public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo npaConfirmInfo) {}
			
			@Override
			public void onAdLoaded(boolean isTimeout) {
				var adListener = getAdListener();
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
			
			@Override
			public void onNoAdError(AdError adError) {
				var adListener = getAdListener();
				if (adListener != null) {
					adListener.onAdError(new AdErrorInfo(-1, adError.getDesc()));
				}
			}
			
			@Override
			public void onAdShow(ATAdInfo adInfo) {
				TopOnSplashAdapter.this.adInfo = adInfo;
				var adListener = getAdListener();
				if (adListener != null) {
					// Falls back to an eCPM of 0.0 when the SDK passes null info.
					adListener.onAdShow(TopOnSplashAdapter.this.adInfo != null ? TopOnSplashAdapter.this.adInfo.getEcpm() : 0.0);
				}
			}
			
			@Override
			public void onAdClick(ATAdInfo adInfo) {
				var adListener = getAdListener();
				if (adListener != null) {
					adListener.onAdClick();
				}
			}
			
			@Override
			public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
				var adListener = getAdListener();
				if (adListener != null) {
					adListener.onAdClose();
				}
			}
			
			@Override
			public void onAdLoadTimeout() {
			
			}
		});
	}
	
	public final Context getContext() {
		return context;
	}
	
	@Override
	public void loadAd() {
		HashMap<String, Object> localMap = new HashMap<>();
		// Width is taken from the application context's display metrics, not from AdSizes as the
		// height is.
		localMap.put("key_width", context.getApplicationContext().getResources().getDisplayMetrics().widthPixels); //The width of the Splash ad
		localMap.put("key_height", AdSizes.getScreenHeight()); //The height of the Splash ad
		splashAd.setLocalExtra(localMap);
		splashAd.loadAd();
	}
	
	@Override
	public void show(ViewGroup container) {
		// The splash is shown on the tracked foreground activity, not on the construction context;
		// with no foreground activity the call does nothing and no callback follows from it.
		Activity activity = ActivityTracker.getForegroundActivity();
		if (activity != null) {
			splashAd.show(activity, container);
		}
	}
	
	@Override
	public void destroy() {}
}
