/*
 * Handles a choice in the service status popup on NewAllDeviceActivity. It records the status,
 * updates the filter labels, and requests the device list again from the first page.
 */
package listener;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopServerStatus;

import app.resources.ResourceIds;

/**
 * Applies the chosen service status (0 all, 1 expiring, 2 expired) as the only active filter and
 * reloads from the first page, as DeviceModelPopupListener does for the model.
 */
public final class ServerStatusClickListener implements PopServerStatus.OnClickListener {
    public final NewAllDeviceActivity activity;

    public ServerStatusClickListener(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int type) {
        // The ternary shows the label for 1 or 2; any other type, 0 included, shows the "all"
        // label.
        activity.setServerStatusId(type);
        ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvService)).setText(type == 1 ? "即将到期" : type == 2 ? "已到期" : "全部");
        ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvTruckLoadingType)).setText("装车类型");
        ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvDeviceType)).setText("设备类型");
        // Value 2 records that the status filter is the active one; InstallTypeClickListener sets
        // 1 for its own filter.
        activity.setInstallTypeId(2);
        // Page and load-more flag are reset before the request so that it starts a fresh first
        // page.
        activity.setPage(1);
        activity.setLoadMore(false);
        // The company id is narrowed to int by the cast, and the status id goes as the last
        // argument of requestDevicesPaged.
        activity.requestDevicesPaged((int) activity.getCompanyId(), activity.getGroupId(), activity.getPage(), activity.getPageSize(), activity.getServerStatusId());
    }
}
