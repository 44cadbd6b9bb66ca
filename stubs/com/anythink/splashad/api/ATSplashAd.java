/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

import standin.AdStandIn;

/** Loads through the placement's custom network adapter when the dashboard names one. */
public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashExListener listener;
    private final ATAdInfo adInfo = new ATAdInfo(0);
    private Map<String, Object> localExtra;
    private CustomSplashAdapter custom;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /**
     * isTimeout is always false and onAdLoadTimeout is never called here, whereas the SDK uses
     * them to report a slow load.
     */
    public void loadAd() {
        ATBaseAdAdapter adapter = ATSDK.customAdapter(placementId);
        if (adapter instanceof CustomSplashAdapter) {
            custom = (CustomSplashAdapter) adapter;
            custom.mImpressionListener = new CustomSplashEventListener() {
                @Override
                public void onSplashAdShow() {
                    listener.onAdShow(adInfo);
                }

                @Override
                public void onSplashAdClicked() {
                    listener.onAdClick(adInfo);
                }

                @Override
                public void onSplashAdDismiss() {
                    listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
                }
            };
            ATSDK.loadCustom(context, placementId, adapter, localExtra, new ATCustomLoadListener() {
                @Override
                public void onAdCacheLoaded(BaseAd... ads) {
                    listener.onAdLoaded(false);
                }

                @Override
                public void onAdLoadError(String code, String message) {
                    listener.onNoAdError(new AdError(code, message));
                }
            });
            return;
        }
        AdStandIn.post(() -> {
            if (AdStandIn.fails(placementId)) {
                listener.onNoAdError(new AdError(String.valueOf(AdStandIn.NO_FILL), AdStandIn.noFill(placementId)));
            } else {
                listener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (custom != null) {
            custom.show(activity, container);
            return;
        }
        Runnable dismiss = () -> listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        View view = AdStandIn.splash(activity, "TopOn splash", 0xFF6A1B9A, () -> listener.onAdClick(adInfo), dismiss, dismiss);
        AdStandIn.whenShown(view, () -> listener.onAdShow(adInfo));
        container.addView(view);
    }
}
