/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.comm.pi;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.adevent.ADListener;

import java.util.Map;

/** What the ad plugin makes: ad delegates, and some SDK information. */
public interface POFactory {
    NUADI getNativeAdManagerDelegate(Context context, String appId, String posId, String pluginVersion, ADListener listener);

    String getBuyerId(Map<String, Object> extra);

    String getSDKInfo(String key);

    int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener);
}
