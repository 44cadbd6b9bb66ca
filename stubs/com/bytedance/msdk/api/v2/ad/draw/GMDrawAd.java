/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

public class GMDrawAd extends GMNativeAd {
    public GMDrawAd(Context context) {
        super(context, "GroMore draw ad", true);
    }

    public void setDrawAdListener(GMDrawAdListener listener) {
        setNativeAdListener(listener);
    }
}
