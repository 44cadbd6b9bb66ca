/* Stand-in for the Baidu Mobads SDK com.baidu.mobads.sdk.api, which can't be had here: see standin.AdStandIn. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
