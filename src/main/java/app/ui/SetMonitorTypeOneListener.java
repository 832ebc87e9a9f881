/*
 * On click, sets the bound device entry's type to 1 and then calls notifyDataSetChanged on the
 * MonitoringDeviceAdapter so the rows are rebound with the new type.
 */
package app.ui;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.adapter.MonitoringDeviceAdapter;
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;

public final class SetMonitorTypeOneListener implements View.OnClickListener {

	public final MonitoringDeviceAdapter adapter;
	public final MonitorDeviceBean.DataBean bean;

	public SetMonitorTypeOneListener(MonitoringDeviceAdapter adapter, MonitorDeviceBean.DataBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public final void onClick(View view) {
		bean.setType(1);
		// Without this refresh the data would change but the row would keep showing the old type
		// until it is rebound.
		adapter.notifyDataSetChanged();
	}
}
