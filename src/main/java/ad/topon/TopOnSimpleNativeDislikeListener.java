/*
 * Forwards the simple native ad's close-button click to the adapter's AdListener as onAdClose,
 * fetching the listener at click time; nothing happens if none is set.
 */
package ad.topon;

import ad.AdListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class TopOnSimpleNativeDislikeListener extends ATNativeDislikeListener {
	public final TopOnNativeSimpleAdapter adapter;
	
	public TopOnSimpleNativeDislikeListener(TopOnNativeSimpleAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo entity) {
		AdListener adListener = adapter.getAdListener();
		if (adListener != null) {
			adListener.onAdClose();
		}
	}
}
