/* Stand-in for the TopOn (AnyThink) mediation SDK com.anythink, 5.x API, which can't be had here: see standin.AdStandIn and ATSDK. */
package com.anythink.expressad.videocommon.setting;

/** The settings of an ad unit; the stand-in has none. */
public class UnitSetting {
}
