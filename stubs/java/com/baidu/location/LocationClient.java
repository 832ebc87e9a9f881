// Stand-in for the Baidu location SDK's LocationClient. There is no location device here: the
// position comes from the system properties location.latitude, location.longitude and
// location.radius (metres), read at each fix, by default a point in Hangzhou. Fixes go to the
// listeners on the main thread, once on start and then every scanSpan ms (when >= 1000) until stop.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static final double DEFAULT_LATITUDE = 30.2741;
    static final double DEFAULT_LONGITUDE = 120.1551;
    static final float DEFAULT_RADIUS = 10f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = new BDLocation(
                    readDouble("location.latitude", DEFAULT_LATITUDE),
                    readDouble("location.longitude", DEFAULT_LONGITUDE),
                    (float) readDouble("location.radius", DEFAULT_RADIUS));
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    /** The context is not needed: no device is asked. */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Stops, then starts again with the current option: the first fix follows at once. */
    public void restart() {
        stop();
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    private static double readDouble(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
