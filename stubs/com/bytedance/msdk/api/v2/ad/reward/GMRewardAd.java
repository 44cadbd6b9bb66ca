/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

import standin.AdStandIn;

/** The video ends when its screen is closed: complete, reward, then close. */
public class GMRewardAd {
    private final TTAdHeaderBidingRequestCore b = new TTAdHeaderBidingRequestCore();
    private final String adUnitId;
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in offers no second play, so this listener is never called. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.fails(adUnitId)) {
                callback.onRewardVideoLoadFail(new AdError(AdStandIn.NO_FILL, AdStandIn.noFill(adUnitId)));
            } else {
                ready = true;
                b.loaded();
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        ready = false;
        AdStandIn.screen(activity, "GroMore rewarded video", 0xFF2E7D32, l::onRewardClick, () -> {
            l.onVideoComplete();
            l.onRewardVerify(new RewardItem());
            l.onRewardedAdClosed();
        });
        AdStandIn.post(l::onRewardedAdShow);
    }

    /**
     * Always "0" here; the SDK gives the shown ad's eCPM.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("0");
    }

    public void destroy() {
        ready = false;
    }
}
