/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;

import standin.AdStandIn;

/**
 * The loader of one placement: each request gets its loading object from b(request), which then
 * hears whether the stand-in filled it. a(request) and a(request, error) are for answers that need
 * no loading, which the stand-in never gives.
 */
public abstract class f_2 {
    public static final int b_3 = 1;
    public static final int c_3 = 0;

    protected final Context context;
    protected final String placementId;

    public f_2(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public abstract void a(j_2 request);

    public abstract h_2 b(j_2 request);

    public abstract void a(j_2 request, AdError adError);

    public void a(int requestType, String format, int refreshType, j_2 request) {
        h_2 loading = b(request);
        loading.Q = request;
        AdStandIn.post(() -> {
            if (AdStandIn.fails(placementId)) {
                loading.a(new AdError(String.valueOf(AdStandIn.NO_FILL), AdStandIn.noFill(placementId)));
            } else {
                loading.a((ATBaseAdAdapter) null);
                loading.a();
            }
            loading.b();
        });
    }
}
