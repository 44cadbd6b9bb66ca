/*
 * Forwards the Kuaishou SDK's feed ad events to the AdListener of the FeedAdLoader that attached
 * this listener. Clicks become onAdClick, shows become onAdShow with an eCPM, and dislike becomes
 * onAdClose. The listener is looked up on the loader when each event arrives, and the event is
 * dropped if it is null.
 */
package app.adapter.kuaishou;

import ad.AdListener;

import com.kwad.sdk.api.KsFeedAd;

/**
 * Feed广告事件回调
 */
public final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    public final FeedAdLoader loader;

    public FeedAdInteractionListener(FeedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        AdListener listener = loader.getAdListener();
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdShow() {
        AdListener listener = loader.getAdListener();
        if (listener != null) {
            KsFeedAd ad = loader.feedAd;
            // The eCPM comes from the loader's feedAd, which is the first ad of the latest list;
            // 0.0 is reported if none is stored.
            listener.onAdShow(ad != null ? ad.getECPM() : 0.0);
        }
    }

    @Override
    public void onDislikeClicked() {
        AdListener listener = loader.getAdListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogShow() {

    }
}
