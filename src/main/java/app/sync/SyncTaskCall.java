/*
 * Runs one processing pass of a SyncTask, skipping it when no item is pending.
 */
package app.sync;

import java.util.concurrent.Callable;

public class SyncTaskCall implements Callable<Void> {
    public final SyncTask task;

    @Override
    public Void call() throws Exception {
        // Holding the task's monitor serialises this pass with other code that synchronizes on the
        // same task object.
        synchronized (task) {
            if (SyncTask.getPendingItem(task) == null) {
                return null;
            }

            SyncTask.process(task);

            if (SyncTask.isRetryable(task)) {
                SyncTask.retry(task);
                // The status is written only after retry has been called.
                SyncTask.setStatus(task, 0);
            }

            return null;
        }
    }

    public SyncTaskCall(SyncTask task) {
        this.task = task;
    }
}
