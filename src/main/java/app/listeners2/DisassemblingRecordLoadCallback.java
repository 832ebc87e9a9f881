/*
 * Receives one page of install records for the disassembling record screen. Non-empty pages are
 * appended to the activity's record list, and the loading tip and list adapter are updated to
 * match.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.bean.InstallRecordBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DisassemblingRecordActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DisassemblingRecordLoadCallback implements app.callbacks.ResultCallback<InstallRecordBean> {

	@NotNull
	public final DisassemblingRecordActivity activity;

	public DisassemblingRecordLoadCallback(@NotNull DisassemblingRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(@NotNull String msg) {
		((LoadingTip) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.loadingTip)).showEmpty();
		// On failure the loading tip switches to its empty state and the error message is shown as
		// a toast.
		this.activity.showToast(msg);
	}

	@Override
	public void onSuccess(@NotNull InstallRecordBean t) {
		((LoadingTip) this.activity.findCachedView(app.resources.ResourceIds.ViewIds.loadingTip)).dismiss();
		InstallRecordBean.DataBean data = t.getData();
		List list = data.getList();
		// Records build up across pages: each non-empty page is appended and the adapter gets the
		// whole list again, so a 10-row page 2 after a 10-row page 1 shows 20 rows.
		if (list.size() > 0) {
			List recordList = this.activity.getRecordList();
			recordList.addAll(list);
			this.activity.getMMonitoringInstallRecordAdapter().setNewData(this.activity.getRecordList());
		} else {
			// An empty page tells the adapter that no more pages remain and leaves the record list
			// unchanged.
			this.activity.getMMonitoringInstallRecordAdapter().loadMoreEnd();
		}

	}
}
