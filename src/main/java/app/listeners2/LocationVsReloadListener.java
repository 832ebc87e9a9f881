/*
 * Retries the location load for the activity's monitored device when its loading tip asks for a
 * reload. With no monitored device it does nothing.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.LocationVsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import kotlin.jvm.internal.Intrinsics;

public final class LocationVsReloadListener implements LoadingTip.ReloadListener {
    public final LocationVsActivity locationVsActivity;
    
    @Override
    public void reload() {
        if (this.locationVsActivity.getMonitorDevice() != null) {
            final LocationVsActivity locationVsActivity = this.locationVsActivity;
            final MonitorDeviceBean.DataBean monitorDevice = locationVsActivity.getMonitorDevice();
            Integer id = null;
            if (monitorDevice != null) {
                id = monitorDevice.getId();
            }
            // If a device is present but has no id, the helper throws a NullPointerException
            // instead of loading.
            if (id != null) {
                locationVsActivity.loadLocation(id.intValue());
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
    
    public LocationVsReloadListener(final LocationVsActivity locationVsActivity) {
        this.locationVsActivity = locationVsActivity;
    }
}
