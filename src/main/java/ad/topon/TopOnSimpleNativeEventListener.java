package ad.topon;

import ad.AdListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

/**
 * Forwards the simple native ad's impression and click to the adapter's listener, keeping the ad
 * info shown; unlike TopOnNativeEventListener it binds nothing to a lifecycle.
 */
public final class TopOnSimpleNativeEventListener implements ATNativeEventExListener {
	public final TopOnNativeSimpleAdapter adapter;

	public TopOnSimpleNativeEventListener(TopOnNativeSimpleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
		// The ad info is stored even when it is null, replacing any earlier value.
		adapter.adInfo = atAdInfo;
		AdListener adListener = adapter.getAdListener();
		if (adListener != null) {
			// A missing ad info still reports the show, with an ecpm of 0.0.
			adListener.onAdShow(atAdInfo != null ? atAdInfo.getEcpm() : 0.0);
		}
	}

	@Override
	public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
		AdListener adListener = adapter.getAdListener();
		if (adListener != null) {
			// A click is forwarded without changing adInfo.
			adListener.onAdClick();
		}
	}

	/**
	 * Video events and deeplink results are ignored.
	 */
	@Override
	public void onAdVideoStart(ATNativeAdView atNativeAdView) {}

	@Override
	public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {}

	@Override
	public void onAdVideoEnd(ATNativeAdView atNativeAdView) {}

	@Override
	public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {}
}
