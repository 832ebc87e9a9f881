package util;

import android.util.Log;

/** Logs an error that a request body could not hand on. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        Log.e("ErrorLogger", String.valueOf(e.getMessage()), e);
    }
}
