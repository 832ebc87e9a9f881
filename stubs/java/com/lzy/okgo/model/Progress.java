// Stand-in for OkGo 3's com.lzy.okgo.model.Progress: how much of a transfer is done.
package com.lzy.okgo.model;

public class Progress {
    /** Bytes done so far. */
    public long currentSize;
    /** Total bytes, or -1 when unknown. */
    public long totalSize = -1;
    /** currentSize / totalSize, 0 when the total is unknown. */
    public float fraction;
}
