package loader;

import android.content.Context;

import java.io.File;

/** Gives the local file of an image the viewer shows, for app.image.ImageSaveTask to copy. */
public interface ImageLoader {
    /** The file of the image named by key, or null when there is none. */
    File load(Context context, Object key);
}
