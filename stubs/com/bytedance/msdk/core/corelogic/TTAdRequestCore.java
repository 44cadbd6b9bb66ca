/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.core.corelogic;

import com.bytedance.msdk.base.TTBaseAd;

import java.util.ArrayList;
import java.util.List;

/** The ads a request has loaded, in field p, where bidding adapters read them by reflection. */
public class TTAdRequestCore {
    private final List<TTBaseAd> p = new ArrayList<>();

    public void loaded() {
        p.clear();
        p.add(new TTBaseAd());
    }
}
