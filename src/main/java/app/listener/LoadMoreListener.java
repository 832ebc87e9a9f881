/*
 * Fetches the next page of devices when the list adapter asks for more. It uses whichever filter
 * the activity last applied, which is recorded as the activity's install type id.
 */
package app.listener;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final NewAllDeviceActivity activity;

    public LoadMoreListener(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        NewAllDeviceActivity newAllDeviceActivity = this.activity;
        // The page is advanced and loadMore is set before the request, so the result callbacks
        // append rather than clear and can step the page back if the request fails. For example,
        // page 2 becomes 3, and an error returns it to 2.
        newAllDeviceActivity.setPage(newAllDeviceActivity.getPage() + 1);
        this.activity.setLoadMore(true);
        int installTypeId = this.activity.getInstallTypeId();
        // 0 is the unfiltered query that RefreshListener sets, and 3 comes from the model popup. 1
        // and 2 pass the truck-loading and server-status ids, and any other value also takes the
        // final branch.
        if (installTypeId == 0) {
            NewAllDeviceActivity newAllDeviceActivity2 = this.activity;
            newAllDeviceActivity2.requestDevices((int) newAllDeviceActivity2.getCompanyId(), this.activity.getGroupId(), this.activity.getPage(), this.activity.getPageSize());
        } else if (installTypeId == 1) {
            NewAllDeviceActivity newAllDeviceActivity3 = this.activity;
            newAllDeviceActivity3.requestDevicesByServer((int) newAllDeviceActivity3.getCompanyId(), this.activity.getGroupId(), this.activity.getPage(), this.activity.getPageSize(), this.activity.getTruckLoadingTypeId());
        } else if (installTypeId == 2) {
            NewAllDeviceActivity newAllDeviceActivity4 = this.activity;
            newAllDeviceActivity4.requestDevicesPaged((int) newAllDeviceActivity4.getCompanyId(), this.activity.getGroupId(), this.activity.getPage(), this.activity.getPageSize(), this.activity.getServerStatusId());
        } else {
            NewAllDeviceActivity newAllDeviceActivity5 = this.activity;
            newAllDeviceActivity5.requestDevicesByInstallType((int) newAllDeviceActivity5.getCompanyId(), this.activity.getGroupId(), this.activity.getPage(), this.activity.getPageSize(), this.activity.getDeviceModeId());
        }
    }
}
