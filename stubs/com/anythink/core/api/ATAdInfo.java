/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm;

    public ATAdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }
}
