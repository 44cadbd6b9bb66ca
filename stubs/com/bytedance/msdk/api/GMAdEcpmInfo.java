/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String preEcpm;

    public GMAdEcpmInfo(String preEcpm) {
        this.preEcpm = preEcpm;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
