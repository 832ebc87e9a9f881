package app.callbacks;

/**
 * Progress and result of a file download, delivered on the main thread.
 */
public interface DownloadCallback<T> {

    void onSuccess(T t);

    void onError(String msg);

    void onProgress(T t);
}
