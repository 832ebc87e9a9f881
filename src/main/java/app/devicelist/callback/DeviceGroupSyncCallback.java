/*
 * Converts a grouped device response into AllFragment's expandable list. The success path stops
 * the pull-to-refresh indicator, empties the fragment's items, adds a header per group with its
 * devices as child rows, and gives the items to the adapter. The error path stops the indicator
 * and shows the message in a toast. The fragment's items list is shared with the adapter and is
 * rewritten on each success.
 */
package app.devicelist.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean.DataBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemDeviceGroupBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemDeviceListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.resources.ResourceIds;
import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceGroupSyncCallback implements ResultCallback<DeviceBean> {
    public final AllFragment fragment;

    public DeviceGroupSyncCallback(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // When findCachedView returns null, this check throws before the toast is shown.
        SwipeRefreshLayout srf = (SwipeRefreshLayout) fragment.findCachedView(ResourceIds.ViewIds.srf);
        Intrinsics.checkNotNullExpressionValue(srf, "srf");
        srf.setRefreshing(false);
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull DeviceBean t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SwipeRefreshLayout srf1 = (SwipeRefreshLayout) fragment.findCachedView(ResourceIds.ViewIds.srf);
        // On success a null refresh view is simply skipped.
        if (srf1 != null) {
            srf1.setRefreshing(false);
        }

        // Clearing prevents a repeat response from appending a second copy of the groups.
        fragment.getItems().clear();
        List<DataBean> groups = t.getData();
        int groupCount = groups.size();

        for (int i = 0; i < groupCount; ++i) {
            Object group = groups.get(i);
            Intrinsics.checkNotNullExpressionValue(group, "groups[i]");
            String name = ((DataBean) group).getGroupName();
            Object current = groups.get(i);
            Intrinsics.checkNotNullExpressionValue(current, "groups[i]");
            // The displayed count is the group's count field, not the number of listed devices;
            // for example, 4 reported with 2 listed shows "4".
            String count = String.valueOf(((DataBean) current).getCount());
            ItemDeviceGroupBean itemDeviceACGroup = new ItemDeviceGroupBean(name, count);
            current = groups.get(i);
            Intrinsics.checkNotNullExpressionValue(current, "groups[i]");
            List devices = ((DataBean) current).getUserDeviceList();
            // An absent or empty device list still yields a bare header.
            boolean noDevices = devices == null || devices.isEmpty();

            if (!noDevices) {
                int j = 0;

                for (int deviceCount = devices.size(); j < deviceCount; ++j) {
                    DataBean.UserDeviceListBean bean = (DataBean.UserDeviceListBean) devices.get(j);
                    Intrinsics.checkNotNullExpressionValue(bean, "deviceListBean");
                    int deviceId = bean.getDeviceId();
                    String deviceInfoName = bean.getDeviceInfoName();
                    String expiryName = bean.getExpiryName();
                    String expiryTime = bean.getExpiryTime();
                    int groupId = bean.getGroupId();
                    String guid = bean.getGuid();
                    boolean online = bean.isOnline();
                    String status = bean.getStatus();
                    // Each device is mapped field for field to a row, and rows keep the order of
                    // the device list.
                    itemDeviceACGroup.addSubItem(new ItemDeviceListBean(deviceId, deviceInfoName, expiryName, expiryTime, groupId, guid, online, status));
                }
            }

            // Adding the header after its rows keeps items in response order.
            fragment.getItems().add(itemDeviceACGroup);
        }

        BaseQuickAdapter adapter = fragment.getDeviceAdapter();
        // A null adapter here causes a NullPointerException after the items were cleared, so the
        // adapter must be set up before requests complete.
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            adapter.setNewData(fragment.getItems());
        }
    }
}
