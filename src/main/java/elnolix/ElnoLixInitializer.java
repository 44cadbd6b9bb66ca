/*
 * Initializes KsAdSDK at most once per distinct non-empty appId, remembering the last id in
 * initAppId. An empty appId is ignored, and an init failure resets initAppId to empty so the next
 * call with any id retries.
 */
package elnolix;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public class ElnoLixInitializer {

    public static String initAppId;

    public static void initSdk(Context context, String appId) {
        try {
            if (!TextUtils.isEmpty(appId)) {
                if (!TextUtils.equals(initAppId, appId)) {
                    // Recorded before init so a repeat call with the same id is skipped; the catch
                    // below clears it if init throws.
                    initAppId = appId;
                    try {
                        KsAdSDK.init(context, new SdkConfig.Builder()
                                .appId(appId)
                                .showNotification(true)
                                .debug(false)
                                .build());
                    } catch (Exception e) {
                        initAppId = "";
                    }
                }
            }
        } catch (Exception e) {
            initAppId = "";
        } catch (Throwable e) {
            initAppId = "";
        }
    }
}
