package util;

import android.os.Build;

/** Android Q (API 29) and later keep other apps' files out of reach by path: load them by Uri. */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
