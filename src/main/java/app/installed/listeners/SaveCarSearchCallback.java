/*
 * Handles the single-vehicle query result for the car storage disassembly screen. On success it
 * copies vin, plate number, owner, color and vehicle id from the response into a new vehicle
 * entry. That entry becomes the only entry of the save order bean's vehicle list, and the storage
 * device info screen opens with the bean; bound devices are not checked here. On error it shows
 * the message as a toast. Both paths call finishDelayed first.
 */
package app.installed.listeners;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.bean.SaveOrderBean;
import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleInfoBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveCarInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * 车辆信息查询结果回调
 */
public final class SaveCarSearchCallback implements ResultCallback<SearchVehicleInfoBean>{

    public final InstalledSaveCarInfoActivity saveCarInfoActivity;

    public SaveCarSearchCallback(InstalledSaveCarInfoActivity saveCarInfoActivity) {
        super();
        this.saveCarInfoActivity = saveCarInfoActivity;
    }

    @Override
    public void onError(@NotNull String msg) {
        saveCarInfoActivity.finishDelayed();
        saveCarInfoActivity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchVehicleInfoBean t) {
        saveCarInfoActivity.finishDelayed();
        SearchVehicleInfoBean.DataBean data = t.getData();

        //存车拆机下单车辆信息
        SaveOrderBean.VehicleListBean vehicleListBean = new SaveOrderBean.VehicleListBean();
        vehicleListBean.setVin(data.getVin());
        vehicleListBean.setPlateNum(data.getPlateNumber());
        vehicleListBean.setName(data.getOwner());
        vehicleListBean.setColor(data.getColor());
        // The save order holds the vehicle id as a string, so the numeric id is converted; for
        // example, 42 becomes "42".
        vehicleListBean.setVehicleId(String.valueOf(data.getVehicleId()));
        // Clearing first keeps exactly one vehicle in the order even after earlier queries.
        saveCarInfoActivity.getVehicleListBeans().clear();
        saveCarInfoActivity.getVehicleListBeans().add(vehicleListBean);
        saveCarInfoActivity.getMSaveOrderBean().setVehicleList(saveCarInfoActivity.getVehicleListBeans());
        Intent intent = new Intent(saveCarInfoActivity, InstalledSaveDeviceInfoActivity.class);
        intent.putExtra("saverOrderBean", saveCarInfoActivity.getMSaveOrderBean());
        saveCarInfoActivity.startActivity(intent);

    }
}
