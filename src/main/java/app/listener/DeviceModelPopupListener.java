/*
 * Applies a device-model choice from the popup list. The chosen model becomes the active filter
 * and its name replaces the device-type label. The other two filter labels are reset, and the
 * first page of devices for that model is requested afresh.
 */
package app.listener;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceModelsBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar;

import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

public final class DeviceModelPopupListener implements PopAlarmTypeCar.OnClickListener {
    public final NewAllDeviceActivity activity;

    public DeviceModelPopupListener(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override // com.bellenia.cxmfinancialriskcontrol.widget.popWindow.carList.PopAlarmTypeCar.OnClickListener
    public final void onClick(int i) {
        NewAllDeviceActivity newAllDeviceActivity = this.activity;
        // The index i must lie within the activity's model list, which DeviceModelsCallback fills.
        // The model's id is stored so that later pages requested by LoadMoreListener reuse it.
        newAllDeviceActivity.setDeviceModeId(((DeviceModelsBean.DataBean) newAllDeviceActivity.getDeviceModels().get(i)).getId());
        TextView tvDeviceType = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvDeviceType);
        Intrinsics.checkExpressionValueIsNotNull(tvDeviceType, "tvDeviceType");
        tvDeviceType.setText(((DeviceModelsBean.DataBean) this.activity.getDeviceModels().get(i)).getName());
        TextView tvService = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvService);
        Intrinsics.checkExpressionValueIsNotNull(tvService, "tvService");
        tvService.setText("服务类型");
        TextView tvTruckLoadingType = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvTruckLoadingType);
        Intrinsics.checkExpressionValueIsNotNull(tvTruckLoadingType, "tvTruckLoadingType");
        tvTruckLoadingType.setText("装车类型");
        // Install type 3 falls into the final branch of LoadMoreListener, so later pages go
        // through requestDevicesByInstallType with the same model id. Page 1 with loadMore false
        // makes the load callbacks clear the old list instead of appending.
        this.activity.setInstallTypeId(3);
        this.activity.setPage(1);
        this.activity.setLoadMore(false);
        NewAllDeviceActivity newAllDeviceActivity2 = this.activity;
        newAllDeviceActivity2.requestDevicesByInstallType((int) newAllDeviceActivity2.getCompanyId(), this.activity.getGroupId(), this.activity.getPage(), this.activity.getPageSize(), this.activity.getDeviceModeId());
    }
}
