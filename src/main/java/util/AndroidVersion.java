package util;

import android.os.Build;

/** Android N (API 24) and later refuse file:// Uris passed between apps. */
public final class AndroidVersion {
    private AndroidVersion() {
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
