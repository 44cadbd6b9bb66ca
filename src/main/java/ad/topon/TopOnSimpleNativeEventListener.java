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
	public void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
		adapter.adInfo = aTAdInfo;
		AdListener adListener = adapter.getAdListener();
		if (adListener != null) {
			adListener.onAdShow(aTAdInfo != null ? aTAdInfo.getEcpm() : 0.0);
		}
	}

	@Override
	public void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
		AdListener adListener = adapter.getAdListener();
		if (adListener != null) {
			adListener.onAdClick();
		}
	}

	@Override
	public void onAdVideoStart(ATNativeAdView aTNativeAdView) {}

	@Override
	public void onAdVideoProgress(ATNativeAdView aTNativeAdView, int i) {}

	@Override
	public void onAdVideoEnd(ATNativeAdView aTNativeAdView) {}

	@Override
	public void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean b) {}
}
