/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.nativ;

/** Wraps a loaded native ad before it reaches the app. */
public class NativeUnifiedADDataAdapter implements NativeUnifiedADData {
    private final NativeUnifiedADData data;

    public NativeUnifiedADDataAdapter(NativeUnifiedADData data) {
        this.data = data;
    }
}
