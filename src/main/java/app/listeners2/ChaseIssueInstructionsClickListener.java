/*
 * Opens the instruction screen for the car chase screen's current device, but only when the
 * device's type is 0. A missing device, a missing type or any other type gets a fixed toast
 * instead.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;

public final class ChaseIssueInstructionsClickListener implements View.OnClickListener {
    public final CarChaseActivity carChaseActivity;

    @Override
    public final void onClick(View view) {
        ChaseBean.DataBean.DevicesBean device = this.carChaseActivity.getDevice();
        Integer deviceId = null;
        Integer type = null;
        if (device != null) {
            type = device.getType();
        }
        if (type == null || type.intValue() != 0) {
            this.carChaseActivity.showToast("有线设备不支持指令功能");
        }
        else {
            Intent intent = new Intent(this.carChaseActivity, IssuedInstructionsActivity.class);
            // The device is read again from the activity. Its id is boxed, so the extra is put as
            // an Integer, and it stays null if getDevice now returns null.
            final ChaseBean.DataBean.DevicesBean device2 = this.carChaseActivity.getDevice();
            if (device2 != null) {
                deviceId = Integer.valueOf(device2.getId());
            }
            intent.putExtra("deviceId", deviceId);
            this.carChaseActivity.startActivity(intent);
        }
    }
    
    public ChaseIssueInstructionsClickListener(final CarChaseActivity carChaseActivity) {
        this.carChaseActivity = carChaseActivity;
    }
}
