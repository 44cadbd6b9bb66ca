/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.core.common;

import java.util.HashMap;
import java.util.Map;

/** The placement loaders, one per placement id. */
public class t {
    private static final t INSTANCE = new t();
    private final Map<String, f_2> loaders = new HashMap<>();

    public static t a() {
        return INSTANCE;
    }

    public f_2 a(String placementId) {
        return loaders.get(placementId);
    }

    public void a(String placementId, f_2 loader) {
        loaders.put(placementId, loader);
    }
}
