/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.banner.a.a;
import com.anythink.banner.a.e;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.AdStandIn;

/** Loads through the placement's banner loader; a loaded banner shows the placeholder. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerExListener listener;
    private final e bannerListener = new e() {
        @Override
        public void onBannerLoaded(boolean isRefresh) {
            ATAdInfo info = new ATAdInfo(0);
            removeAllViews();
            addView(AdStandIn.view(getContext(), "TopOn banner", 0xFF6A1B9A, () -> listener.onBannerClicked(info)));
            AdStandIn.whenShown(ATBannerView.this, () -> listener.onBannerShow(info));
            listener.onBannerLoaded();
        }

        @Override
        public void onBannerFailed(boolean isRefresh, AdError adError) {
            listener.onBannerFailed(adError);
        }
    };

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        a.a(getContext(), placementId).a(getContext(), 0, bannerListener, null);
    }

    public void destroy() {
        removeAllViews();
    }
}
