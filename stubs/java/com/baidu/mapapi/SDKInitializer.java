// Stand-in for the Baidu map SDK's SDKInitializer: keeps the application context the map
// classes (BitmapDescriptorFactory) read resources and assets through.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static Context appContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to initialize; throws if the SDK was not initialised. */
    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) has not been called");
        }
        return appContext;
    }
}
