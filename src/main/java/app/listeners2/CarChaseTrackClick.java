/*
 * Click handler that opens the track screen for the chased vehicle. When the activity holds a
 * device, it packs customer, chase data and device fields into a JumpTrackBean. It passes that
 * bean under the "jumpTrackBean" extra and starts TrackActivity. Without a device it shows a toast
 * and starts nothing.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

public final class CarChaseTrackClick implements View.OnClickListener {
    public final CarChaseActivity activity;

    public CarChaseTrackClick(CarChaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, TrackActivity.class);
        if (activity.getDevice() != null) {
            JumpTrackBean data = new JumpTrackBean();
            CusListBean customer = activity.getCustomer();
            ChaseBean.DataBean chaseData = activity.getChaseData();
            ChaseBean.DataBean.DevicesBean device = activity.getDevice();
            // The customer and chase data can still be null at this point. Each field falls back
            // to null on its own, so a missing customer still lets the device fields through.
            data.setPlateNumber(customer != null ? customer.getPlateNumber() : null);
            data.setVin(customer != null ? customer.getVin() : null);
            data.setAcc(chaseData != null ? chaseData.getAcc() : null);
            data.setGuid(device != null ? device.getGuid() : null);
            data.setLocationAddress(device != null ? device.getAddr() : null);
            data.setLocationTime(device != null ? device.getLocationTime() : null);
            data.setLocationUploadTime("");
            // The vehicle id is mandatory. Missing chase data or a null id throws a
            // NullPointerException before the intent is sent.
            Integer vehicleId = chaseData != null ? chaseData.getId() : null;
            if (vehicleId == null) {
                throw new NullPointerException();
            }
            data.setVehicleId(vehicleId);
            intent.putExtra("jumpTrackBean", data);
            activity.startActivity(intent);
        } else {
            activity.showToast("当前车辆无绑定设备，暂时无法查看轨迹");
        }
    }

}
