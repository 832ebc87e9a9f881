package app.listener;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Fetches the next page using whichever filter produced the current list.
 */
public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final NewAllDeviceActivity activity;

    public LoadMoreListener(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        NewAllDeviceActivity newAllDeviceActivity = this.activity;
        // The page is raised before the request. A failed request lowers it again in the result
        // handler.
        NewAllDeviceActivity.setPage(newAllDeviceActivity, NewAllDeviceActivity.getPage(newAllDeviceActivity) + 1);
        // Setting loadMore keeps the result handler from clearing the rows already shown.
        NewAllDeviceActivity.setLoadMore(this.activity, true);
        // Every branch must match the filter that set installTypeId, otherwise page N of one query
        // would be appended to pages of another. Any value other than 0, 1 or 2, such as the 3 set
        // by the model popup, uses the install-type query.
        int installTypeId = NewAllDeviceActivity.getInstallTypeId(this.activity);
        if (installTypeId == 0) {
            NewAllDeviceActivity newAllDeviceActivity2 = this.activity;
            NewAllDeviceActivity.loadDevices(newAllDeviceActivity2, (int) NewAllDeviceActivity.getCompanyId(newAllDeviceActivity2), NewAllDeviceActivity.getGroupId(this.activity), NewAllDeviceActivity.getPage(this.activity), NewAllDeviceActivity.getPageSize(this.activity));
        } else if (installTypeId == 1) {
            NewAllDeviceActivity newAllDeviceActivity3 = this.activity;
            NewAllDeviceActivity.loadDevicesByServer(newAllDeviceActivity3, (int) NewAllDeviceActivity.getCompanyId(newAllDeviceActivity3), NewAllDeviceActivity.getGroupId(this.activity), NewAllDeviceActivity.getTruckLoadingTypeId(this.activity), NewAllDeviceActivity.getPage(this.activity), NewAllDeviceActivity.getPageSize(this.activity));
        } else if (installTypeId == 2) {
            NewAllDeviceActivity newAllDeviceActivity4 = this.activity;
            NewAllDeviceActivity.loadDevicesByTruck(newAllDeviceActivity4, (int) NewAllDeviceActivity.getCompanyId(newAllDeviceActivity4), NewAllDeviceActivity.getGroupId(this.activity), NewAllDeviceActivity.getServerStatusId(this.activity), NewAllDeviceActivity.getPage(this.activity), NewAllDeviceActivity.getPageSize(this.activity));
        } else {
            NewAllDeviceActivity newAllDeviceActivity5 = this.activity;
            NewAllDeviceActivity.loadDevicesByInstallType(newAllDeviceActivity5, (int) NewAllDeviceActivity.getCompanyId(newAllDeviceActivity5), NewAllDeviceActivity.getGroupId(this.activity), NewAllDeviceActivity.getDeviceModeId(this.activity), NewAllDeviceActivity.getPage(this.activity), NewAllDeviceActivity.getPageSize(this.activity));
        }
    }
}
