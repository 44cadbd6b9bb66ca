/*
 * Holds a process-wide, insertion-ordered map from string keys to string ad IDs. instance stays
 * null.
 */
package com.solroto.adsdk.provider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdIdRegistry {
    public static final AdIdRegistry instance;

    public static final Map<String, String> adIds;

    static {
        instance = null;
        adIds = new LinkedHashMap();
    }
}
