/*
 * Forwards splash clicks and shows to the splash adapter's listener and closes the splash when it
 * is skipped, times out, or after certain clicks. Every close goes through
 * TtSplashAdapter.closeOnce, so the listener gets at most one close.
 */
package app.ads.tt;

import helpers.HashUtils;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class TtSplashInteractionListener implements TTSplashAd.AdInteractionListener {

    public final TtSplashLoadListener loadListener;

    public TtSplashInteractionListener(TtSplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        HashUtils.logValue("onAdClicked: type: ", type, "TtSplashInteractionListener");
        if (loadListener.adapter.getAdListener() != null) {
            loadListener.adapter.getAdListener().onAdClick();
        }
        // 这几种点击类型下延迟关闭开屏
        if (type == 2 ||
                type == 3 ||
                type == 5) {
            // Closes one second later on the main thread; if a skip closes first, this closeOnce
            // returns without a second onAdClose.
            loadListener.adapter.mainHandler.postDelayed(() -> TtSplashAdapter.closeOnce(loadListener.adapter), 1000);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        HashUtils.logValue("onAdShow: type: ", type, "TtSplashInteractionListener");
        if (loadListener.adapter.getAdListener() != null) {
            // A fixed 0 is passed here.
            loadListener.adapter.getAdListener().onAdShow(0);
        }
    }

    @Override
    public void onAdSkip() {
        Log.d("TtSplashInteractionListener", "onAdSkip: ");
        TtSplashAdapter.closeOnce(loadListener.adapter);
    }

    @Override
    public void onAdTimeOver() {
        Log.d("TtSplashInteractionListener", "onAdTimeOver: ");
        TtSplashAdapter.closeOnce(loadListener.adapter);
    }
}
