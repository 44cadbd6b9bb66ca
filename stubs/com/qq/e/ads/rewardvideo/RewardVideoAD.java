/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import standin.AdStandIn;

/**
 * showAD() needs the context to be an Activity. The video ends when its screen is closed:
 * complete, reward, then close.
 */
public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(posId)) {
                listener.onError(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(posId)));
            } else {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        if (!(context instanceof Activity)) {
            listener.onError(new AdError(4014, "showAD needs an Activity"));
            return;
        }
        AdStandIn.screen((Activity) context, "GDT rewarded video", 0xFF00838F, listener::onADClick, () -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
        AdStandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
    }

    public int getECPM() {
        return 0;
    }
}
