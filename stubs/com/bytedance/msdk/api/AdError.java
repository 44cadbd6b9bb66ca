/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
