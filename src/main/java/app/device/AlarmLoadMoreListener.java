/*
 * Fetches the next page of the alarm list when the adapter asks for more rows. It advances the
 * fragment's page counter, marks the fragment as refreshing, and fetches that page for the vehicle
 * id in the fragment's data bean.
 */
package app.device;

import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.AlarmFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

/** * 报警列表加载更多  */
public final class AlarmLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final AlarmFragment fragment;

    public AlarmLoadMoreListener(AlarmFragment alarmFragment) {
        this.fragment = alarmFragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.setPage(fragment.getPage() + 1);
        fragment.setRefreshing(true);
        int page = fragment.getPage();
        CusListBean dataBean = fragment.getDataBean();
        Integer vehicleId = dataBean != null ? dataBean.getId() : null;
        // With no bean or no id, the call ends here with a NullPointerException, after the page
        // counter has already been advanced.
        if (vehicleId == null) {
            Intrinsics.throwNpe();
        }
        fragment.fetchAlarms(page, vehicleId);
    }
}
