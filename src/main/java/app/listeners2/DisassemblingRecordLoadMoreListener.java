/*
 * Load-more handler for the record list: it moves the activity's page number forward and requests
 * that page for the same device.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DisassemblingRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DisassemblingRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	public final DisassemblingRecordActivity activity;

	@Override
	public final void onLoadMoreRequested() {
		DisassemblingRecordActivity activity = this.activity;
		// The page number goes up before the request, so a list showing page 1 asks for page 2.
		activity.setPageNo(activity.getPageNo() + 1);
		// Marks a load-more as in progress before the request starts.
		this.activity.setLoadingMore(true);
		DisassemblingRecordActivity activity2 = this.activity;
		activity2.loadInstallRecords(activity2.deviceId, this.activity.getPageNo());
	}

	public DisassemblingRecordLoadMoreListener(DisassemblingRecordActivity activity) {
		this.activity = activity;
	}
}
