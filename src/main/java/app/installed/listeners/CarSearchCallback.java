/*
 * Handles the single-vehicle query result for the disassembly car info screen and, when the
 * vehicle has bound devices, opens the device info screen. On success it rebuilds the order bean's
 * vehicle list as one entry copied from the response. It then rebuilds the activity's device
 * overhaul list from the response's device list and passes the order bean and jump type in the
 * Intent. Both outcomes call finishDelayed first, and an error ends with a toast of the message.
 */
package app.installed.listeners;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.bean.DismantleOrderBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledCarInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledDeviceInfoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * 车辆信息查询结果回调
 */
public final class CarSearchCallback implements ResultCallback<SearchVehicleInfoBean>{

    public final InstalledCarInfoActivity carInfoActivity;

    public CarSearchCallback(InstalledCarInfoActivity carInfoActivity) {
        super();
        this.carInfoActivity = carInfoActivity;
    }

    @Override
    public void onError(@NotNull String msg) {
        carInfoActivity.finishDelayed();
        carInfoActivity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchVehicleInfoBean t) {
        carInfoActivity.finishDelayed();
        SearchVehicleInfoBean.DataBean data = t.getData();
        DismantleOrderBean.VehicleListBean vehicleListBean = new DismantleOrderBean.VehicleListBean();
        vehicleListBean.setVin(data.getVin());
        vehicleListBean.setPlateNum(data.getPlateNumber());
        vehicleListBean.setName(data.getOwner());
        vehicleListBean.setVehicleId(data.getVehicleId());
        // Clearing before adding keeps the vehicle list at exactly one entry, so the get(0)
        // further down refers to this vehicle even when another vehicle was queried earlier.
        carInfoActivity.getVehicleList().clear();
        carInfoActivity.getVehicleList().add(vehicleListBean);
        carInfoActivity.getMDismantleOrderBean().setVehicleList(carInfoActivity.getVehicleList());
        // Cleared on every success, including when no device is bound, so the list never carries
        // devices from a previous vehicle.
        carInfoActivity.getDeviceOverhauls().clear();
        List<SearchVehicleInfoBean.DataBean.DeviceListBean> d = data.getDeviceList();
        //判断该车辆是否绑定
        if (d!=null && d.size()>0) {
            for (SearchVehicleInfoBean.DataBean.DeviceListBean deviceListBean : d) {
                DismantleOrderBean.VehicleListBean.DeviceOverhaulBean deviceOverhaulBean = new DismantleOrderBean.VehicleListBean.DeviceOverhaulBean();
                deviceOverhaulBean.setDeviceId(String.valueOf(deviceListBean.getDeviceId()));
                deviceOverhaulBean.setName(deviceListBean.getDeviceInfoName());
                deviceOverhaulBean.setGuid(deviceListBean.getGuid());
                // Each bound device starts with a count of 1; the device info screen's minus
                // button won't take it lower.
                deviceOverhaulBean.setNum(1);
                // Jump type 1 leaves the fault type unset, type 2 copies the order's fault type
                // onto every device, and any other value behaves like 1.
                switch (carInfoActivity.getJumpType()) {
                    case 1:
                        break;

                    case 2:
                        deviceOverhaulBean.setFaultType(carInfoActivity.getMDismantleOrderBean().getFaultType());
                        break;
                }
                carInfoActivity.getDeviceOverhauls().add(deviceOverhaulBean);
            }
            carInfoActivity.getMDismantleOrderBean().getVehicleList().get(0).setDeviceOverhauls(carInfoActivity.getDeviceOverhauls());
            Intent intent = new Intent(carInfoActivity, InstalledDeviceInfoActivity.class);
            intent.putExtra("dismantleOrderBean", carInfoActivity.getMDismantleOrderBean());
            intent.putExtra("jumpType", carInfoActivity.getJumpType());
            carInfoActivity.startActivity(intent);
        } else {
            carInfoActivity.showToast("该车辆还没有绑定设备");
        }
    }
}
