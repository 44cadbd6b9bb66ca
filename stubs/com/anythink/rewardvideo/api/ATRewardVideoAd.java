/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.expressad.reward.resource.RewardCampaignsResourceManager;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import standin.AdStandIn;

/**
 * Loads through the placement's custom network adapter when the dashboard names one; else the
 * stand-in preloads its play template and shows a placeholder video that ends when its screen is
 * closed: play end, reward, then close.
 */
public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private final ATAdInfo adInfo = new ATAdInfo(0);
    private ATRewardVideoExListener listener;
    private CustomRewardVideoAdapter custom;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATBaseAdAdapter adapter = ATSDK.customAdapter(placementId);
        if (adapter instanceof CustomRewardVideoAdapter) {
            custom = (CustomRewardVideoAdapter) adapter;
            custom.mImpressionListener = new ImpressionBridge();
            ATSDK.loadCustom(context, placementId, adapter, null, new ATCustomLoadListener() {
                @Override
                public void onAdCacheLoaded(BaseAd... ads) {
                    listener.onRewardedVideoAdLoaded();
                }

                @Override
                public void onAdLoadError(String code, String message) {
                    listener.onRewardedVideoAdFailed(new AdError(code, message));
                }
            });
        } else if (AdStandIn.fails(placementId)) {
            AdStandIn.post(() -> listener.onRewardedVideoAdFailed(new AdError(String.valueOf(AdStandIn.NO_FILL), AdStandIn.noFill(placementId))));
        } else {
            RewardCampaignsResourceManager.preloadCampaign(placementId, String.valueOf(System.nanoTime()), (unitId, requestId) -> listener.onRewardedVideoAdLoaded());
        }
    }

    public void show(Activity activity) {
        if (custom != null) {
            custom.show(activity);
            return;
        }
        ATRewardVideoExListener l = listener;
        // The placeholder always ends in play end, reward and close. It never reports a play
        // failure, so onRewardedVideoAdPlayFailed arrives only through a custom adapter.
        AdStandIn.screen(activity, "TopOn rewarded video", 0xFF6A1B9A, () -> l.onRewardedVideoAdPlayClicked(adInfo), () -> {
            l.onRewardedVideoAdPlayEnd(adInfo);
            l.onReward(adInfo);
            l.onRewardedVideoAdClosed(adInfo);
        });
        AdStandIn.post(() -> l.onRewardedVideoAdPlayStart(adInfo));
    }

    private final class ImpressionBridge implements CustomRewardedVideoEventListener {
        @Override
        public void onRewardedVideoAdPlayStart() {
            listener.onRewardedVideoAdPlayStart(adInfo);
        }

        @Override
        public void onRewardedVideoAdPlayEnd() {
            listener.onRewardedVideoAdPlayEnd(adInfo);
        }

        @Override
        public void onRewardedVideoAdPlayFailed(String code, String message) {
            listener.onRewardedVideoAdPlayFailed(new AdError(code, message), adInfo);
        }

        @Override
        public void onRewardedVideoAdClosed() {
            listener.onRewardedVideoAdClosed(adInfo);
        }

        @Override
        public void onRewardedVideoAdPlayClicked() {
            listener.onRewardedVideoAdPlayClicked(adInfo);
        }

        @Override
        public void onReward() {
            listener.onReward(adInfo);
        }

        @Override
        public void onRewardedVideoAdAgainPlayStart() {
            listener.onRewardedVideoAdAgainPlayStart(adInfo);
        }

        @Override
        public void onRewardedVideoAdAgainPlayEnd() {
            listener.onRewardedVideoAdAgainPlayEnd(adInfo);
        }

        @Override
        public void onRewardedVideoAdAgainPlayFailed(String code, String message) {
            listener.onRewardedVideoAdAgainPlayFailed(new AdError(code, message), adInfo);
        }

        @Override
        public void onRewardedVideoAdAgainPlayClicked() {
            listener.onRewardedVideoAdAgainPlayClicked(adInfo);
        }

        @Override
        public void onAgainReward() {
            listener.onAgainReward(adInfo);
        }
    }
}
