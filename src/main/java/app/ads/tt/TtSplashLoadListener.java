package app.ads.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Takes the splash load result for the TtSplashAdapter: a loaded splash keeps its view for show()
 * and gets the interaction listener; an error or a timeout ends the adapter once.
 */
public class TtSplashLoadListener implements TTAdNative.SplashAdListener {

    public final TtSplashAdapter adapter;

    public TtSplashLoadListener(TtSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // The view is stored before onAdLoaded is called, so show() already has it when the
        // listener reacts.
        adapter.splashView = ad.getSplashView();
        ad.setSplashInteractionListener(new TtSplashInteractionListener(this));
        if (adapter.getAdListener() != null) {
            adapter.getAdListener().onAdLoaded();
        }
    }

    @Override
    public void onError(int code, String message) {
        TtSplashAdapter.reportErrorOnce(adapter, code, message);
    }

    @Override
    public void onTimeout() {
        // A timeout is reported as an error with code -1 and the message timeout.
        TtSplashAdapter.reportErrorOnce(adapter, -1, "timeout");
    }
}
