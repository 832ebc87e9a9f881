package listener;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.deviceList.PopInstallType;

import app.resources.ResourceIds;

/**
 * Applies the chosen install type (0 all, 1 installed, 2 not installed) as the only active filter
 * and reloads from the first page, as DeviceModelPopupListener does for the model.
 */
public final class InstallTypeClickListener implements PopInstallType.OnClickListener {
    public final NewAllDeviceActivity activity;

    public InstallTypeClickListener(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int type) {
        activity.setTruckLoadingTypeId(type);
        ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvTruckLoadingType)).setText(type == 1 ? "已装车" : type == 2 ? "未装车" : "全部");
        ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvService)).setText("服务类型");
        ((TextView) activity.findCachedView(ResourceIds.ViewIds.tvDeviceType)).setText("设备类型");
        activity.setInstallTypeId(1);
        activity.setPage(1);
        activity.setLoadMore(false);
        activity.requestDevicesByServer((int) activity.getCompanyId(), activity.getGroupId(), activity.getPage(), activity.getPageSize(), activity.getTruckLoadingTypeId());
    }
}
