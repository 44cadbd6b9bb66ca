/*
 * Broadcast receiver that registers the stored app id with the IWXAPI instance given at
 * construction.
 */
package app.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WxRegisterReceiver extends BroadcastReceiver {
    public final IWXAPI api;
    public final String appId;

    public WxRegisterReceiver(IWXAPI api, String appId) {
        this.api = api;
        this.appId = appId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not checked, so every broadcast received triggers registration again.
        api.registerApp(appId);
    }
}
