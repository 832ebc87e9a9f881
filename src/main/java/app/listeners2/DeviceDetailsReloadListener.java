/*
 * Retry handler for the device details screen's loading tip: when the tip asks to reload, it
 * fetches the details of the activity's current device again by that device's id.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class DeviceDetailsReloadListener implements LoadingTip.ReloadListener {
	public final DeviceDetailsActivity activity;

	public DeviceDetailsReloadListener(DeviceDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void reload() {
		// With no device loaded, a reload does nothing at all.
		if (this.activity.getDevice() != null) {
			DeviceDetailsActivity activity = this.activity;
			MonitorDeviceBean.DataBean device = activity.getDevice();
			Integer id = null;
			if (device != null) {
				id = device.getId();
			}
			// A device whose id is null throws here instead of loading.
			if (id == null) {
				throw new NullPointerException();
			}
			activity.loadDeviceDetail(id.intValue());
		}
	}
}
