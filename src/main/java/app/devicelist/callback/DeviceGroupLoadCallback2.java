/*
 * Receives the device-list result for AllFragment and turns it into the grouped, expandable rows
 * of its adapter. Each server group becomes one header item that holds its devices as sub-items.
 * The fragment's shared items list is rebuilt in place and then handed to getDeviceAdapter, and
 * both outcomes end the swipe-refresh spinner.
 */
package app.devicelist.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.R;
import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.DeviceBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemDeviceGroupBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ItemDeviceListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.devicelist.AllFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceGroupLoadCallback2 implements ResultCallback<DeviceBean> {
    public final AllFragment fragment;

    public DeviceGroupLoadCallback2(AllFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg,"msg");
        // The spinner must be stopped on failure too, or it keeps spinning after a failed load;
        // the message is then shown as a toast.
        SwipeRefreshLayout srf = (SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.srf);
        Intrinsics.checkExpressionValueIsNotNull(srf, "srf");
        srf.setRefreshing(false);
        fragment.showToast(msg);
    }
    @Override
    public void onSuccess(@NotNull DeviceBean t) {
        Intrinsics.checkParameterIsNotNull(t,"t");
        SwipeRefreshLayout srf = (SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.srf);
        if (srf != null) {
            srf.setRefreshing(false);
        }
        // Clearing first makes each load replace the previous rows instead of appending to them.
        fragment.getItems().clear();
        List<DeviceBean.DataBean> groups = t.getData();
        for (int i = 0,size = groups.size(); i < size; i++) {
            // The header keeps the group name and its count as text, so a group with count 5 gets
            // the string "5".
            ItemDeviceGroupBean itemDeviceGroupBean = new ItemDeviceGroupBean(groups.get(i).getGroupName(),String.valueOf(groups.get(i).getCount()));
            List<DeviceBean.DataBean.UserDeviceListBean> deviceListBeans = groups.get(i).getUserDeviceList();
            // A null or empty device list still yields a header, just with no sub-items. For two
            // groups where the first has three devices, items ends with two headers, and the first
            // holds three sub-items.
            if (deviceListBeans != null && !deviceListBeans.isEmpty()) {
                for (int j = 0,deviceListBeansSize = deviceListBeans.size(); j < deviceListBeansSize; j++) {
                    DeviceBean.DataBean.UserDeviceListBean deviceListBean =
                        deviceListBeans.get(j);
                    itemDeviceGroupBean.addSubItem(new ItemDeviceListBean(
                        deviceListBean.getDeviceId(), deviceListBean.getDeviceInfoName(),
                        deviceListBean.getExpiryName(), deviceListBean.getExpiryTime(),
                        deviceListBean.getGroupId(), deviceListBean.getGuid(),
                        deviceListBean.isOnline(), deviceListBean.getStatus()));
                }
            }
            fragment.getItems().add(itemDeviceGroupBean);
        }
        BaseQuickAdapter deviceAdapter = fragment.getDeviceAdapter();
        // A null adapter raises a NullPointerException through throwNpe rather than skipping the
        // update.
        if (deviceAdapter != null) {
            deviceAdapter.setNewData(fragment.getItems());
        } else {
            Intrinsics.throwNpe();
        }
    }
}
