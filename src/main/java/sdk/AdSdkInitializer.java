package sdk;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BDAdConfig;

/**
 * Initialises the Baidu Mobads SDK once per app id, as elnolix.ElnoLixInitializer does for
 * Kuaishou. An empty id does nothing.
 */
public final class AdSdkInitializer {
    public static String initAppId;

    public static synchronized void init(Context context, String appId) {
        // A repeat of the last id returns early; a different id configures the SDK again.
        if (TextUtils.isEmpty(appId) || TextUtils.equals(initAppId, appId)) {
            return;
        }
        initAppId = appId;
        // The SDK gets the application context, never the Activity passed in.
        new BDAdConfig.Builder().setAppsid(appId).build(context.getApplicationContext()).init();
    }
}
