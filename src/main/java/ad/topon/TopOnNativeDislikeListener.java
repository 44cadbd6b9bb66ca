/*
 * Forwards a native ad's close-button click to the adapter's AdListener as onAdClose. The listener
 * is looked up at click time, so one set or cleared after loading is respected, and nothing
 * happens when none is set.
 */
package ad.topon;

import ad.AdListener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class TopOnNativeDislikeListener extends ATNativeDislikeListener {
    public final TopOnNativeAdapter adapter;

    public TopOnNativeDislikeListener(TopOnNativeAdapter adapter) {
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
