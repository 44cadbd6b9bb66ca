/*
 * Receives the event callbacks for one native ad of TopOnNativeAdapter. On impression it records
 * the ATAdInfo on the adapter and binds a NativeAdLifecycleObserver for the ad and its renderer to
 * the foreground activity. It then reports the show with the eCPM. Clicks are forwarded, while the
 * video and deeplink events are ignored.
 */
package ad.topon;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.common.ActivityTracker;

import cn.ixravan.mad.topon.NativeAdLifecycleObserver;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;

public final class TopOnNativeEventListener implements ATNativeEventExListener {
	public final TopOnNativeAdapter adapter;
	public final NativeAd ad;
	public final NativeAdRenderer renderer;
	
	public TopOnNativeEventListener(TopOnNativeAdapter adapter, NativeAd ad, NativeAdRenderer renderer) {
		this.adapter = adapter;
		this.ad = ad;
		this.renderer = renderer;
	}
	
	@Override
	public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
		// The info is stored on the adapter so its adInfo reflects the latest impression.
		adapter.adInfo = atAdInfo;
		// Bind the ad to the lifecycle of the current activity
		Activity activity = ActivityTracker.getForegroundActivity();
		// Only a ComponentActivity exposes a Lifecycle here; with any other activity, or none, the
		// ad is shown without a lifecycle binding. Each impression callback adds a new observer.
		if (activity != null && activity instanceof ComponentActivity) {
			((ComponentActivity) activity).getLifecycle().addObserver(new NativeAdLifecycleObserver(ad, renderer));
		}
		var adListener = adapter.getAdListener();
		if (adListener != null) {
			// When the SDK passes null info, the show is still reported, with an eCPM of 0.0.
			adListener.onAdShow(adapter.adInfo != null ? adapter.adInfo.getEcpm() : 0.0);
		}
	}
	
	@Override
	public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
		var adListener = adapter.getAdListener();
		if (adListener != null) {
			adListener.onAdClick();
		}
	}
	
	@Override
	public void onAdVideoStart(ATNativeAdView atNativeAdView) {}
	
	@Override
	public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {}
	
	@Override
	public void onAdVideoEnd(ATNativeAdView atNativeAdView) {}
	
	@Override
	public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {}
}
