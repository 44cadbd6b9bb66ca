/*
 * Exposes the device's Android SDK level as a shared constant.
 */
package app.xmlutil;

import android.os.Build;

public interface BuildVersion {
    int sdkInt = Build.VERSION.SDK_INT;
}
