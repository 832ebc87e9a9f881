/*
 * Posted by ImageSaveTask when the loader returns no file. It shows a short toast using the
 * context shared through AppUtils, then clears that shared context.
 */
package app.image;

import android.content.Context;
import android.widget.Toast;

public class ImageNotFoundToast implements Runnable {
    public final ImageSaveTask task;

    public ImageNotFoundToast(ImageSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Context context = AppUtils.getContext();
        Toast.makeText(context, "图片不存在！", Toast.LENGTH_SHORT).show();
        AppUtils.setContext(null);
    }
}
