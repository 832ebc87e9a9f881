/*
 * Copies an image file from an ImageLoader into the external Pictures directory and reports the
 * outcome by posting toast runnables to the handler. The file is opened once so ImageTypeDetector
 * can choose the extension and MIME type, then again for the copy. The shared AppUtils context
 * must stay set until the media scan starts, since the toasts clear it.
 */
package app.image;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;

import com.lxj.xpopup.enums.ImageType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import loader.ImageLoader;

public class ImageSaveTask implements Runnable {
    public final ImageLoader loader;
    public final Object key;
    public final Handler handler;

    public ImageSaveTask(ImageLoader loader, Object key, Handler handler) {
        this.loader = loader;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public void run() {
        Context context = AppUtils.getContext();
        File file = loader.load(context, key);

        // A missing file posts the not-found toast and ends the run before any directory or file
        // is touched.
        if (file == null) {
            handler.post(new ImageNotFoundToast(this));
            return;
        }

        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            ImageType type;
            FileInputStream typeStream = new FileInputStream(file);
            try {
                type = ImageTypeDetector.readImageType(typeStream);
            } finally {
                typeStream.close();
            }
            String ext = AppUtils.extensionOf(type);

            long time = System.currentTimeMillis();
            // The name is the current millisecond count plus the detected extension. A file
            // already holding that name is deleted and recreated empty before the copy.
            File image = new File(dirPath, time + "." + ext);
            if (image.exists()) {
                image.delete();
            }
            image.createNewFile();
            AppUtils.copy(image, new FileInputStream(file));

            // 添加到媒体库
            MediaScanListener listener = new MediaScanListener(this);
            // When the scan completes, MediaScanListener posts SavedToast through this task's
            // handler.
            MediaScannerConnection.scanFile(AppUtils.getContext(), new String[]{image.getAbsolutePath()}, new String[]{"image/" + ext}, listener);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            // A failure during detection, file creation or copying posts SaveFailedToast, and no
            // scan is started.
            handler.post(new SaveFailedToast(this));
        }
    }
}
