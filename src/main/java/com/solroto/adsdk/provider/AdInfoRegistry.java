/*
 * Holds a process-wide, insertion-ordered map from string keys to AdInfo objects. instance stays
 * null.
 */
package com.solroto.adsdk.provider;

import app.ad.AdInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdInfoRegistry {
    public static final AdInfoRegistry instance;

    public static final Map<String, AdInfo> adInfos;

    static {
        instance = null;
        adInfos = new LinkedHashMap();
    }
}
