/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.banner.a;

import com.anythink.core.common.j_2;

import java.lang.ref.WeakReference;

/** A banner request: its listener (held weakly), its banner type and unit group. */
public class c extends j_2 {
    public WeakReference<e> a;
    public int e;
    public com.anythink.core.common.b.a f;

    public e a() {
        return a == null ? null : a.get();
    }
}
