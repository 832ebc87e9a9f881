package app.image;

import android.content.Context;
import android.content.res.Resources;

import com.lxj.xpopup.enums.ImageType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers of the image saving and sizing tasks: the context their toasts show in, the file
 * extension of an image type, a stream copy, and the system bar heights.
 */
public final class AppUtils {
    private static Context context;

    private AppUtils() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppUtils.context = context;
    }

    public static String extensionOf(ImageType type) {
        switch (type) {
            case GIF:
                return "gif";
            case PNG:
            case PNG_A:
                return "png";
            case WEBP:
            case WEBP_A:
                return "webp";
            default:
                return "jpeg";
        }
    }

    /** Writes the stream into target and closes the stream. */
    public static void copy(File target, InputStream in) throws IOException {
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            if (out != null) {
                out.close();
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context.getResources(), "status_bar_height");
    }

    public static int getNavBarHeight() {
        return systemDimension(Resources.getSystem(), "navigation_bar_height");
    }

    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
