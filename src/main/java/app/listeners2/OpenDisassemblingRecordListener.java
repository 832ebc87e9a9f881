/*
 * Click handler on the device details screen that opens the disassembling record screen for the
 * current device and passes the device id as an extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DisassemblingRecordActivity;

public final class OpenDisassemblingRecordListener implements View.OnClickListener {

	public final DeviceDetailsActivity activity;

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, DisassemblingRecordActivity.class);
		// With no device loaded the click does nothing, and the intent built above is thrown away.
		if (this.activity.getDevice() != null) {
			MonitorDeviceBean.DataBean device = activity.getDevice();
			Integer id = null;
			if (device != null)	id = device.getId();
			// A device whose id is null throws here rather than opening the screen.
			if (id == null) {
				throw new NullPointerException();
			}
			// The int id is widened to a long under the key "deviceId", so the receiving side has
			// to read it as a long.
			intent.putExtra("deviceId", (long) id.intValue());
			this.activity.startActivity(intent);
		}
	}

	public OpenDisassemblingRecordListener(DeviceDetailsActivity activity) {
		this.activity = activity;
	}
}
