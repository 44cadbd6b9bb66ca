package utils;

import com.bytedance.msdk.api.GMAdEcpmInfo;

/**
 * GroMore gives an ad's eCPM as text; this reads it as a number, 0 when there is none.
 */
public final class CommonUtils {
    public static double parseEcpm(GMAdEcpmInfo ecpmInfo) {
        try {
            // Text that is no number also reads as 0, but "NaN" or "Infinity" parse and come back
            // as they are.
            return ecpmInfo == null ? 0 : Double.parseDouble(ecpmInfo.getPreEcpm());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
