/*
 * Resets the device list to its unfiltered first page on pull-to-refresh. All three filter labels
 * get their fixed default text, paging restarts and the plain device request is sent.
 */
package app.listener;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;

import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewAllDeviceActivity activity;

    public RefreshListener(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        TextView tvService = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvService);
        Intrinsics.checkExpressionValueIsNotNull(tvService, "tvService");
        tvService.setText("服务类型");
        TextView tvTruckLoadingType = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvTruckLoadingType);
        Intrinsics.checkExpressionValueIsNotNull(tvTruckLoadingType, "tvTruckLoadingType");
        tvTruckLoadingType.setText("装车类型");
        TextView tvDeviceType = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvDeviceType);
        Intrinsics.checkExpressionValueIsNotNull(tvDeviceType, "tvDeviceType");
        tvDeviceType.setText("设备类型");
        // Page 1 with loadMore false makes the result callbacks replace the list. Install type 0
        // sends later load-more pages down LoadMoreListener's unfiltered branch, so the stored
        // model, server and loading ids stay set but go unused.
        this.activity.setPage(1);
        this.activity.setLoadMore(false);
        this.activity.setInstallTypeId(0);
        NewAllDeviceActivity newAllDeviceActivity = this.activity;
        newAllDeviceActivity.requestDevices((int) newAllDeviceActivity.getCompanyId(), this.activity.getGroupId(), this.activity.getPage(), this.activity.getPageSize());
    }
}
