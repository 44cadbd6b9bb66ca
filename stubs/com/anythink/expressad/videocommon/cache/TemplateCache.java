/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.expressad.videocommon.cache;

import java.util.HashMap;
import java.util.Map;

/** Play templates already fetched, by url. */
public class TemplateCache {
    private static final TemplateCache INSTANCE = new TemplateCache();
    private final Map<String, String> resources = new HashMap<>();

    public static TemplateCache getInstance() {
        return INSTANCE;
    }

    public String getResource(String url) {
        return resources.get(url);
    }

    public void putResource(String url, String resource) {
        resources.put(url, resource);
    }
}
