// Stand-in for OkGo 3's com.lzy.okgo.model.Progress: how much of a transfer is done.
package com.lzy.okgo.model;

public class Progress {
    /** Bytes done so far. */
    public long currentSize;
    /** Total bytes, or -1 when unknown. */
    public long totalSize = -1;
    /** currentSize / totalSize, 0 when the total is unknown. */
    public float fraction;

    /** Total bytes as the upload body sets it (-1 when unknown). */
    public long B = -1;

    /** Adds the bytes just written, works out the fraction and hands the progress on. */
    public static void a(Progress progress, long bytes, a_2 action) {
        progress.currentSize += bytes;
        long total = progress.B > 0 ? progress.B : progress.totalSize;
        progress.fraction = total > 0 ? (float) progress.currentSize / total : 0;
        action.a(progress);
    }

    /** What a progress change is handed to. */
    public interface a_2 {
        void a(Progress progress);
    }
}
