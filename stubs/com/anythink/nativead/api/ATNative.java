/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;
import java.util.Map;

import standin.AdStandIn;

/**
 * Loads one native ad for the placement, through its custom network adapter when the dashboard
 * names one, else the stand-in's own: a placeholder that reports its impression once on screen
 * and a click on each click view.
 */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void makeAdRequest() {
        ATBaseAdAdapter custom = ATSDK.customAdapter(placementId);
        if (custom != null) {
            ATSDK.loadCustom(context, placementId, custom, localExtra, new ATCustomLoadListener() {
                @Override
                public void onAdCacheLoaded(BaseAd... ads) {
                    nativeAd = new NativeAd(context, (CustomNativeAd) ads[0]);
                    listener.onNativeAdLoaded();
                }

                @Override
                public void onAdLoadError(String code, String message) {
                    listener.onNativeAdLoadFail(new AdError(code, message));
                }
            });
            return;
        }
        AdStandIn.post(() -> {
            if (AdStandIn.fails(placementId)) {
                listener.onNativeAdLoadFail(new AdError(String.valueOf(AdStandIn.NO_FILL), AdStandIn.noFill(placementId)));
                return;
            }
            nativeAd = new NativeAd(context, new StandInAd(context));
            listener.onNativeAdLoaded();
        });
    }

    private static final class StandInAd extends CustomNativeAd {
        private final Context context;

        StandInAd(Context context) {
            this.context = context;
            setTitle("TopOn native ad");
            setDescriptionText("TopOn native ad");
            setCallToActionText("Open");
        }

        @Override
        public View getAdMediaView(Object... objects) {
            return AdStandIn.view(context, "TopOn native ad", 0xFF6A1B9A, this::notifyAdClicked);
        }

        @Override
        public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
            if (clickViews != null) {
                for (View clickView : clickViews) {
                    clickView.setOnClickListener(v -> notifyAdClicked());
                }
            }
            AdStandIn.whenShown(view, this::notifyAdImpression);
        }
    }
}
