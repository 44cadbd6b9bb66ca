/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void e(String msg) {
        Log.e("gdt_ad_mob", msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e("gdt_ad_mob", msg, t);
    }

    public static void d(String msg) {
        Log.d("gdt_ad_mob", msg);
    }
}
