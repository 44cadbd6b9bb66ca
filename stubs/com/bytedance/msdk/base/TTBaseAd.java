/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.base;

/** One ad that took part in a bidding request; the stand-in's ads carry no price. */
public class TTBaseAd {
    public double getServerBiddingShowCpm() {
        return 0;
    }
}
