package provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Puts a file into an intent for another app: from Android N as a content uri of the app's
 * FileProvider with read (and write) permission granted, before that as a file uri.
 */
public final class FileProviderHelper {
    public static final String AUTHORITY = "com.bellenia.cxmfinancialriskcontrol.fileprovider";

    private FileProviderHelper() {
    }

    public static void setIntentData(Context context, Intent intent, File file, boolean writable) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = "*/*";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(context, AUTHORITY, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }
}
