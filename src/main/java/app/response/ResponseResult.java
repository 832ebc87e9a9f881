package app.response;

/**
 * What a finished request hands to its handler: the body read as T (a String, or the saved File
 * of a download), or null when the request failed before a body was read.
 */
public final class ResponseResult<T> {
    private final T body;

    public ResponseResult(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
