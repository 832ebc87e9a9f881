package app.image;

import android.content.Context;
import android.widget.Toast;

/**
 * Shown when the image could not be copied into the pictures directory.
 */
public class SaveFailedToast implements Runnable {
    public final ImageSaveTask task;

    public SaveFailedToast(ImageSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Context context = AppUtils.getContext();
        Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show();
        // The shared context is cleared once the toast has been created.
        AppUtils.setContext(null);
    }
}
