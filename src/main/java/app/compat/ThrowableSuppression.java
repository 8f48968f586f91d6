/*
 * Marks one throwable as suppressed by another. It uses the built-in Throwable call when the
 * Android SDK level, read once by reflection, is KitKat or higher or cannot be determined, and
 * otherwise defers to the parent PlatformSupport implementation.
 */
package app.compat;

import android.os.Build;

import checks.ParameterChecks;
import platform.PlatformSupport;

public class ThrowableSuppression extends PlatformSupport {

    private static final class SdkInfo {
        public static final SdkInfo instance = new SdkInfo();
        public static final Integer sdkInt;

        static {
            Integer value = null;
            try {
                // Read reflectively so that any failure, including running off Android, is caught
                // and leaves the level unknown.
                Object fieldValue = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                value = fieldValue instanceof Integer ? (Integer) fieldValue : null;
            } catch (Throwable e) {
                // Not running on Android: no SDK level known
                value = null;
            }
            // Missing or non-positive levels become null, and isSdkAtLeast treats null as new
            // enough, so off Android the built-in call is used.
            sdkInt = (value != null && value > 0) ? value : null;
        }
    }

    private final boolean isSdkAtLeast(int level) {
        Integer sdkInt = SdkInfo.sdkInt;
        return sdkInt == null || sdkInt >= level;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        ParameterChecks.checkNotNull(cause, "cause");
        ParameterChecks.checkNotNull(exception, "exception");
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
