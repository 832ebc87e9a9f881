package app.callbacks;

import com.lzy.okgo.model.Progress;

/**
 * Progress of a request body being written.
 */
public interface UploadCallback<T> {

    void onProgress(Progress progress);
}
