/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;

/** The loading of one request: Q is the request, w its type; the loader reports the outcome here. */
public abstract class h_2 {
    protected final Context context;
    public j_2 Q;
    public int w;

    public h_2(Context context) {
        this.context = context;
    }

    public void b(int type) {
        w = type;
    }

    /** The request is filled. */
    public abstract void a();

    /** A network adapter has loaded. */
    public abstract void a(ATBaseAdAdapter adapter);

    /** The request has ended. */
    public abstract void b();

    public abstract void a(AdError adError);
}
