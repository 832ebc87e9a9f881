package app.callbacks;

/**
 * Result of one backend call, delivered on the main thread.
 */
public interface ResultCallback<T> {

    void onSuccess(T t);

    /**
     * Empty by default so that Kotlin callers can pass a lambda for onSuccess alone; their errors
     * are then dropped.
     */
    default void onError(String msg) {
    }
}
