/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.devtool.DevTools;

import java.util.Map;

public interface IGDTAdManager {
    String getBuyerId(Map<String, Object> extra);

    DevTools getDevTools();

    String getSDKInfo(String key);

    int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener);
}
