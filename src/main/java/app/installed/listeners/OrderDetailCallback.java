/*
 * Fills the order details screen from a fetched order: the first vehicle's status history and
 * device list, plus the order's company, contact, technician, address, review flag and remarks. On
 * both error and success the activity's finishDelayed is called first, then either the message is
 * toasted or the views are filled. The device list and its count depend on the activity's order
 * type: types 2 and 3 turn overhaul entries into install beans, any other type uses the vehicle's
 * install list directly. After the switch both lists are pushed into the activity's adapters.
 */
package app.installed.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.bean.OrderDetailBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderDetailsActivity;

import java.util.List;

import app.callbacks.ResultCallback;

import org.jetbrains.annotations.NotNull;

import app.resources.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailCallback implements ResultCallback<OrderDetailBean> {

    public final OrderDetailsActivity activity;

    public OrderDetailCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        // Throws at once on a null message, before the activity is touched.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        activity.finishDelayed();
        activity.showToast(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(@NotNull OrderDetailBean orderDetailBean) {
        Intrinsics.checkParameterIsNotNull(orderDetailBean, "t");
        activity.finishDelayed();
        OrderDetailBean.DataBean data = orderDetailBean.getData();
        // Only the first vehicle is used; the list must hold at least one entry or get(0) throws
        // IndexOutOfBoundsException.
        activity.setSelectedVehicle(data.getVehicleList().get(0));
        final OrderDetailBean.DataBean.VehicleListBean vehicleListBean = data.getVehicleList().get(0);
        String isCheck = "不需要";
        // Only examine == 1 shows "需要" (needed); 0, 2 or any other value shows "不需要" (not needed).
        if (data.getExamine() == 1) {
            isCheck = "需要";
        }

        activity.setStatusRecords(vehicleListBean.getStatusRecords());
        switch (activity.getOrderType()) {
            case 2:
                List<OrderDetailBean.DataBean.VehicleListBean.DeviceOverhaulsBean> deviceOverhauls = vehicleListBean.getDeviceOverhauls();
                // The activity's list is cleared before refilling so entries from an earlier load
                // are not shown twice.
                activity.getDeviceInstalls().clear();
                if (deviceOverhauls.size() > 0) {
                    for (OrderDetailBean.DataBean.VehicleListBean.DeviceOverhaulsBean deviceOverhaul : deviceOverhauls) {
                        // Each overhaul entry becomes one install bean with guid, device id,
                        // model, company and type copied and the current order type stamped on it;
                        // three overhaul entries give three beans.
                        OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean temp = new OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean();

                        temp.setGuid(deviceOverhaul.getGuid());
                        temp.setDeviceId(deviceOverhaul.getDeviceId());
                        temp.setModel(deviceOverhaul.getModel());
                        temp.setDeviceCompanyName(deviceOverhaul.getDeviceCompanyName());
                        temp.setType(deviceOverhaul.getType());
                        temp.setOrderType(activity.getOrderType());
                        activity.getDeviceInstalls().add(temp);
                    }
                }
                TextView tvTip = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTip);
                tvTip.setText("（共检修");
                TextView tvTotal = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTotal);
                // The total here is the number of entries, not a sum of quantities; three entries
                // show "3".
                tvTotal.setText(String.valueOf(deviceOverhauls.size()));
                break;
            // Type 3 differs from type 2 only in its label: 2 reads "total overhauled" and 3
            // "total dismantled".
            case 3:
                List<OrderDetailBean.DataBean.VehicleListBean.DeviceOverhaulsBean> deviceOverhauls2 = vehicleListBean.getDeviceOverhauls();
                activity.getDeviceInstalls().clear();
                if (deviceOverhauls2.size() > 0) {
                    for (OrderDetailBean.DataBean.VehicleListBean.DeviceOverhaulsBean deviceOverhaul : deviceOverhauls2) {
                        OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean temp = new OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean();

                        temp.setGuid(deviceOverhaul.getGuid());
                        temp.setDeviceId(deviceOverhaul.getDeviceId());
                        temp.setModel(deviceOverhaul.getModel());
                        temp.setDeviceCompanyName(deviceOverhaul.getDeviceCompanyName());
                        temp.setType(deviceOverhaul.getType());
                        temp.setOrderType(activity.getOrderType());
                        activity.getDeviceInstalls().add(temp);
                    }
                }
                TextView tvTip2 = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTip);
                tvTip2.setText("（共拆机");
                TextView tvTotal2 = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTotal);
                tvTotal2.setText(String.valueOf(deviceOverhauls2.size()));
                break;
            // Any order type other than 2 or 3 is handled as an install order.
            default:
                TextView tvTip1 = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTip);
                tvTip1.setText("（共安装");
                int totalDevice = 0;
                // The install total sums each entry's num rather than counting entries; entries
                // with num 2 and 3 show 5.
                for (OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean deviceInstall : vehicleListBean.getDeviceInstalls()) {
                    totalDevice += deviceInstall.getNum();
                }
                TextView tvTotal1 = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTotal);
                tvTotal1.setText(String.valueOf(totalDevice));
                // The activity now holds the vehicle's own install list; the loop below marks each
                // entry of the list the activity returns with orderType -1, setting them apart
                // from the 2 or 3 stamped in the other branches.
                activity.setDeviceInstalls(vehicleListBean.getDeviceInstalls());
                for (OrderDetailBean.DataBean.VehicleListBean.DeviceInstallBean deviceInstall : activity.getDeviceInstalls()) {
                    deviceInstall.setOrderType(-1);
                }
                break;
        }

        // Runs after every branch so both adapters show the lists just set; the status records
        // were stored before the switch.
        activity.getStatusAdapter().setNewData(activity.getStatusRecords());
        activity.getDevicesAdapter().setNewData(activity.getDeviceInstalls());

        // The order-level text fields below are filled the same way for every order type.
        TextView tvCompanyName = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvCompanyName);
        tvCompanyName.setText(data.getCompanyName());
        TextView tvContact = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvContact);
        tvContact.setText(data.getContact());
        TextView tvTechnicianName = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTechnicianName);
        tvTechnicianName.setText(data.getTechnicianName());
        TextView tvAddress = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvAddress);
        tvAddress.setText(data.getAddress());
        TextView tvExamine = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvExamine);
        tvExamine.setText(isCheck);
        TextView tvOrderRemark = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvOrderRemark);
        tvOrderRemark.setText(data.getRemark());
        // Only the first technician remark is shown; with none, the field keeps whatever text it
        // already had.
        if (data.getTechnicianRemark().size() > 0) {
            TextView tvTechnicianRemark = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvTechnicianRemark);
            tvTechnicianRemark.setText(data.getTechnicianRemark().get(0).getRemark());
        }
        TextView tvPlateNum = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvPlateNum);
        tvPlateNum.setText(vehicleListBean.getPlateNum());
        TextView tvOwnerName = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvOwnerName);
        tvOwnerName.setText(vehicleListBean.getName());
        TextView tvVin = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvVin);
        tvVin.setText(vehicleListBean.getVin());
        // The model line is shown only when brand and model are both non-null, joined by one
        // space, so brand "A" and model "B" give "A B"; otherwise the view is set to GONE and
        // takes no space.
        if (vehicleListBean.getBrand() != null && vehicleListBean.getBrandModel() != null) {
            TextView tvModel = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvModel);
            tvModel.setVisibility(View.VISIBLE);
            tvModel.setText(vehicleListBean.getBrand() + " " + vehicleListBean.getBrandModel());
        } else {
            TextView tvModel = (TextView) activity.findCachedViewById(ResourceIds.ViewIds.tvModel);
            tvModel.setVisibility(View.GONE);
        }

    }
}
