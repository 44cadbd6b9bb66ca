/* Stand-in for the Kuaishou ad SDK com.kwad.sdk.api, which can't be had here: see standin.AdStandIn. A negative position id asks for an error. */
package com.kwad.sdk.api;

import android.content.Context;

/** Until init has run there is no load manager. */
public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static void init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
