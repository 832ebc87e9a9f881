// Stands in for the Luban compression chain the app used:
// with(context).load(files).ignoreBy(kb).filter(filter).setCompressListener(listener).launch().
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.filter.StringFilter;
import files.FileDownloadCallback;

/**
 * Compresses images off the main thread, one after another, and reports each to the listener on
 * the main thread. A file the filter rejects, or no larger than the ignoreBy size in KB, is
 * reported as it is; any other is scaled to at most MAX_SIDE pixels on its long side and written
 * as a JPEG into the cache dir.
 */
public final class ImageLoader {
    /**
     * The longest side allowed after decoding; the sample size doubles until the side divided by
     * it is at most this.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on the 0..100 scale passed to Bitmap.compress.
     */
    private static final int QUALITY = 60;
    /**
     * One static thread shared by every loader, so jobs from all launches run one at a time in the
     * order they were submitted.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Context context;
    private final List<File> files = new ArrayList<>();
    /**
     * Bound to the main looper, so every listener callback from deliver runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Threshold in KB; with the default, files of at most 100 KB are returned untouched.
     */
    private int ignoreBy = 100;
    private StringFilter filter;
    private FileDownloadCallback listener;

    private ImageLoader(Context context) {
        // Keeps the application context, so queued jobs hold no activity.
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(File file) {
        files.add(file);
        return this;
    }

    public ImageLoader load(List<File> list) {
        files.addAll(list);
        return this;
    }

    public ImageLoader ignoreBy(int kb) {
        ignoreBy = kb;
        return this;
    }

    public ImageLoader filter(StringFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageLoader setCompressListener(FileDownloadCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each file gets an onStart right away on the calling thread, then later exactly one onSuccess
     * or onError on the main thread. With an empty list, nothing is called. The list is not
     * cleared, so calling launch again handles the same files again.
     */
    public void launch() {
        for (final File file : files) {
            if (listener != null) {
                listener.onStart();
            }
            WORKER.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        deliver(compress(file), null);
                    } catch (IOException | RuntimeException e) {
                        deliver(null, e);
                    }
                }
            });
        }
    }

    /**
     * Exactly one of result and error is non-null; the listener is read when the post runs, not
     * when the job was queued.
     */
    private void deliver(final File result, final Throwable error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onSuccess(result);
                }
            }
        });
    }

    private File compress(File file) throws IOException {
        String path = file.getAbsolutePath();
        // ignoreBy * 1024L uses long arithmetic; with the default of 100, a 102400-byte file is
        // returned as it is, while a 102401-byte file goes on to be compressed.
        if ((filter != null && !filter.accept(path)) || file.length() <= ignoreBy * 1024L) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without allocating pixels; when the file is not a
        // readable image, the size stays non-positive and the next check throws.
        BitmapFactory.decodeFile(path, bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        if (side <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Example: for a 4000 px side, 4000 and then 2000 exceed 1280, while 4000 / 4 = 1000 does
        // not, so inSampleSize becomes 4.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The output name combines the current time in milliseconds with the hash of the original
        // file name.
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // Closing and recycling in finally releases the stream and pixel memory even when
            // writing throws; the file is returned only after both.
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
