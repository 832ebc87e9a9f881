package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DisassemblingRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DisassemblingRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	public final DisassemblingRecordActivity activity;

	@Override
	public final void onLoadMoreRequested() {
		DisassemblingRecordActivity activity = this.activity;
		DisassemblingRecordActivity.setPageNo(activity, DisassemblingRecordActivity.getPageNo(activity) + 1);
		DisassemblingRecordActivity.setLoadingMore(this.activity, true);
		DisassemblingRecordActivity activity2 = this.activity;
		activity2.loadInstallRecords(DisassemblingRecordActivity.getDeviceId(activity2), DisassemblingRecordActivity.getPageNo(this.activity));
	}

	public DisassemblingRecordLoadMoreListener(DisassemblingRecordActivity activity) {
		this.activity = activity;
	}
}
