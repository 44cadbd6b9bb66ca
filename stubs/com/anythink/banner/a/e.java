/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.banner.a;

import com.anythink.core.api.AdError;

/** Hears a banner request's outcome. */
public interface e {
    void onBannerLoaded(boolean isRefresh);

    void onBannerFailed(boolean isRefresh, AdError adError);
}
