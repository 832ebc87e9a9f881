/*
 * Retry handler for the record screen's loading tip.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DisassemblingRecordActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class DisassemblingRecordReloadListener implements LoadingTip.ReloadListener {
	public final DisassemblingRecordActivity activity;

	@Override
	public void reload() {
		// Requests the current page again for the same device without changing the page number, so
		// a failed page 3 is retried as page 3.
		this.activity.loadInstallRecords(this.activity.deviceId, this.activity.getPageNo());
	}

	public DisassemblingRecordReloadListener(DisassemblingRecordActivity activity) {
		this.activity = activity;
	}
}
