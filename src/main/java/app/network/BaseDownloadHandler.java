package app.network;

import com.lzy.okgo.model.Progress;

import java.io.File;

import app.response.ResponseResult;

/**
 * Receives a body saved to a file, with progress while it is written. All methods run on the main
 * thread.
 */
public abstract class BaseDownloadHandler {

    /** The body was saved; the result holds the file. */
    public abstract void onSuccess(ResponseResult<File> response);

    /** I/O error, timeout, HTTP 404 or 5xx. The response may be null. Does nothing by default. */
    public void onFailure(ResponseResult<File> response) {
    }

    public void onProgress(Progress progress) {
    }
}
