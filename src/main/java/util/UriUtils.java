package util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/** Turns a file path into a content Uri served by the app's FileProvider. */
public final class UriUtils {
    private UriUtils() {
    }

    public static Uri getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
