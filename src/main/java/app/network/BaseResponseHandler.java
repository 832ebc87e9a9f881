package app.network;

import app.response.ResponseResult;

/**
 * Receives the body of a request as text. Both methods run on the main thread.
 */
public abstract class BaseResponseHandler {

    /** Any HTTP reply but 404 and 5xx; the body is read as a String. */
    public abstract void onSuccess(ResponseResult<String> response);

    /** I/O error, timeout, HTTP 404 or 5xx. The response may be null. Does nothing by default. */
    public void onFailure(ResponseResult<String> response) {
    }
}
