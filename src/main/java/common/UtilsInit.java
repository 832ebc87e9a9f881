package common;

import android.app.Application;

/**
 * Keeps the application for the project's utilities; MyApp.onCreate calls init first.
 */
public final class UtilsInit {
    private static Application application;

    private UtilsInit() {
    }

    public static void init(Application app) {
        application = app;
    }
}
