/* Stand-in for the CSJ (Pangle) ad SDK com.bytedance.sdk.openadsdk, which can't be had here: see standin.AdStandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

/** The splash view reports its show once it is on screen; a tap is click type 2. */
public class TTSplashAd {
    private final Context context;
    private AdInteractionListener listener;
    private View splashView;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = AdStandIn.splash(context, "CSJ splash", 0xFF1565C0,
                    () -> listener.onAdClicked(splashView, 2), () -> listener.onAdSkip(), () -> listener.onAdTimeOver());
            AdStandIn.whenShown(splashView, () -> listener.onAdShow(splashView, 2));
        }
        return splashView;
    }
}
