/*
 * Attaches one exception to another as suppressed, calling Throwable.addSuppressed directly unless
 * the Android SDK level is known and below 19, in which case the parent platform class's
 * implementation is used; the level is read once by reflection.
 */
package app.compat;

import java.lang.reflect.Field;

public class SuppressingThrowableStrategy extends kotlin.internal.PlatformImplementations {

    @Override
    public void addSuppressed(Throwable t1, Throwable t2) {
        Integer sdkInt = SdkVersion.sdkInt;
        // 无法获取 SDK 版本或版本不低于 19 时使用 Throwable.addSuppressed
        if (sdkInt == null || sdkInt >= 19) {
            t1.addSuppressed(t2);
        } else {
            super.addSuppressed(t1, t2);
        }
    }


    public static final class SdkVersion {
        public static final Integer sdkInt;
        static {
            Integer sdkInt_ = null;
            try {
                Class<?> cls = Class.forName("android.os.Build$VERSION");
                Field  sdkField = cls.getField("SDK_INT");
                Object value    = sdkField.get(null);
                if (value instanceof Integer) {
                    sdkInt_ = (Integer) value;
                }
            } catch (Throwable ignored) {
                sdkInt_ = null;
            }
            // Zero, negative or unreadable values become null, and addSuppressed treats null the
            // same as a level of 19 or higher.
            if (null != sdkInt_ && sdkInt_ > 0) {
                sdkInt = sdkInt_;
            } else {
                sdkInt = null;
            }
        }
    }
}
