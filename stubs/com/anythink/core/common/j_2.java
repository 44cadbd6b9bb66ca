/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.core.common;

import android.content.Context;

/** One load request of a placement. */
public class j_2 {
    private Context context;

    public void a(Context context) {
        this.context = context;
    }

    public Context b() {
        return context;
    }
}
