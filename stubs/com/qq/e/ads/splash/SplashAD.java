/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.AdStandIn;

public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(posId)) {
                listener.onNoAD(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(posId)));
            } else {
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            }
        });
    }

    public int getECPM() {
        return 0;
    }

    public void showAd(ViewGroup container) {
        View view = AdStandIn.splash(context, "GDT splash", 0xFF00838F, listener::onADClicked, listener::onADDismissed, listener::onADDismissed);
        AdStandIn.whenShown(view, () -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        container.addView(view);
    }
}
