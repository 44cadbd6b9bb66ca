/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.core.api;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Also stands in for TopOn's dashboard: the placements below are served by a custom network
 * adapter of the app ("adapter class?server extras"), which bids and then loads. Every other
 * placement is served by the stand-in itself.
 */
public class ATSDK {
    private static final Map<String, String> CUSTOM_NETWORKS = Map.of(
            "topon_csj_reward", "com.spring.mad.csjbidding.CSJBiddingRewardAdapter?slot_id=gm_csj_reward",
            "topon_csj_splash", "com.spring.mad.csjbidding.CSJBiddingSplashAdapter?slot_id=gm_csj_splash",
            "topon_csj_native", "com.spring.mad.csjbidding.CSJBiddingNativeAdapter?slot_id=gm_csj_native",
            "topon_csj_draw", "com.spring.mad.csjbidding.CSJBiddingNativeAdapter?slot_id=gm_csj_draw&draw_ad=1");

    public static void setSubChannel(String subChannel) {
    }

    /** The placement's custom network adapter, new, or null when the stand-in serves it. */
    public static ATBaseAdAdapter customAdapter(String placementId) {
        String network = CUSTOM_NETWORKS.get(placementId);
        if (network == null) {
            return null;
        }
        try {
            return (ATBaseAdAdapter) Class.forName(Uri.parse(network).getPath()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the adapter for a bid; when it bids (or takes no part in bidding) it loads. */
    public static void loadCustom(Context context, String placementId, ATBaseAdAdapter adapter, Map<String, Object> localExtra, ATCustomLoadListener listener) {
        Uri network = Uri.parse(CUSTOM_NETWORKS.get(placementId));
        Map<String, Object> serverExtra = new HashMap<>();
        for (String key : network.getQueryParameterNames()) {
            serverExtra.put(key, network.getQueryParameter(key));
        }
        Map<String, Object> local = localExtra != null ? localExtra : new HashMap<>();
        adapter.mLoadListener = listener;
        boolean bidding = adapter.startBiddingRequest(context, serverExtra, local, result -> {
            if (result.isSuccess) {
                adapter.loadCustomNetworkAd(context, serverExtra, local);
            } else {
                listener.onAdLoadError("bid", result.errorMsg);
            }
        });
        if (!bidding) {
            adapter.loadCustomNetworkAd(context, serverExtra, local);
        }
    }
}
