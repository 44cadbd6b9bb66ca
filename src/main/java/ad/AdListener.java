package ad;

import android.view.View;

/**
 * What an adapter reports about its ad, one name per event; MadStrategyProvider passes each on to
 * the position's AdCallback.
 */
public interface AdListener {
    void onAdLoaded();

    /** For ads that come as a ready view (native, template, draw, feed, banner): loaded with it. */
    void onAdViewReady(View view);

    void onAdError(AdErrorInfo error);

    /**
     * ecpm is the network's price for this impression, or 0.0 when the network gave no ad info.
     */
    void onAdShow(double ecpm);

    void onAdClick();

    void onAdClose();

    void onReward();

    void onAgainReward();
}
