/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.core.corelogic;

/** Each ad object holds its request in a field named b. */
public class TTAdHeaderBidingRequestCore extends TTAdRequestCore {
}
