/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.comm.util;

public class AdErrorConvertor {
    public static AdError formatErrorCode(int code) {
        return new AdError(code, "error " + code);
    }
}
