/*
 * Runs after a saved image has been scanned. It shows a short confirmation toast using the context
 * held by AppUtils, then clears that shared context.
 */
package app.image;

import android.content.Context;
import android.widget.Toast;

public class SavedToast implements Runnable {
    public final MediaScanListener listener;

    public SavedToast(MediaScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Context context = AppUtils.getContext();
        Toast.makeText(context, "已保存到相册！", Toast.LENGTH_SHORT).show();
        AppUtils.setContext(null);
    }
}
