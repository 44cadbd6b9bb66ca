/*
 * Returns 0 when the package com.tencent.mm is installed and visible to this app, and 1013 when
 * the package manager cannot find it.
 */
package com.solroto.anti.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public class WechatChecker {
    public static int checkWechat(Context context) {
        try {
            context.getPackageManager().getApplicationInfo("com.tencent.mm", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1013;
        }
    }
}
