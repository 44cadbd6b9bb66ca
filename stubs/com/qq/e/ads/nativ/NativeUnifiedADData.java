/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.nativ;

/** One loaded native ad. */
public interface NativeUnifiedADData {
}
