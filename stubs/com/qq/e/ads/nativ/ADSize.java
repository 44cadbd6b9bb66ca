/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
