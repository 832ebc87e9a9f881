/*
 * Watches the application's configuration changes and, when the font scale is positive, reads the
 * application's current scaledDensity and stores it through ScreenAdapter.setScaledDensity.
 */
package app.platform;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class FontScaleCallbacks implements ComponentCallbacks {
    public final Application application;

    public FontScaleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale > 0) {
            Resources res=this.application.getResources();
            DisplayMetrics metrics = res.getDisplayMetrics();
            // This replaces ScreenAdapter.initialScaledDensity, so the next adapt call derives its
            // font ratio from this value.
            ScreenAdapter.setScaledDensity(metrics.scaledDensity);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
