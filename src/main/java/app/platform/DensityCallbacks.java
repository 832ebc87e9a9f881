/*
 * Listens for configuration changes and, on each one with a positive font scale, copies the
 * scaledDensity of the held DisplayMetrics into ScreenWidthAdapter, which adaptWidth uses as the
 * base for its next font ratio.
 */
package app.platform;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DensityCallbacks implements ComponentCallbacks {

    public final DisplayMetrics metrics;

    public DensityCallbacks(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale > 0) {
            ScreenWidthAdapter.setScaledDensity(this.metrics.scaledDensity);
        }
    }

    @Override
    public void onLowMemory() {

    }
}
