package util;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread. */
public final class TaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskDispatcher() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
