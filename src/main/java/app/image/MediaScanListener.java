/*
 * Once the media scan of a saved image completes, posts SavedToast through the ImageSaveTask's
 * handler, so the toast runs on that handler's thread.
 */
package app.image;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ImageSaveTask saver;

    public MediaScanListener(ImageSaveTask saver) {
        this.saver = saver;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        saver.handler.post(new SavedToast(this));
    }
}
