/*
 * Handles the issue-instruction button on the device details screen. It refuses wired devices with
 * a toast and otherwise opens the instruction screen for the current device. A device or model
 * that is null throws a NullPointerException.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.DeviceDetailsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.IssuedInstructionsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IssueInstructionClickListener implements View.OnClickListener {
    public final DeviceDetailsActivity activity;

    public IssueInstructionClickListener(DeviceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MonitorDeviceBean.DataBean device = activity.getDevice();
        String str;
        // The model is read through a null-safe path, so a missing device and a missing model end
        // up in the same null case.
        if (device != null) {
            str = device.getModel();
        } else {
            str = null;
        }
        if (str != null) {
            // The match is a case-sensitive substring test. Any model whose name contains the text
            // 有线 (wired) is rejected.
            if (!StringsKt.contains((CharSequence) str, (CharSequence) "有线", false)) {
                Intent intent = new Intent(activity, IssuedInstructionsActivity.class);
                // The device is read again here. If it is null by this point, the "deviceId" extra
                // is put as null rather than an id.
                MonitorDeviceBean.DataBean device2 = activity.getDevice();
                intent.putExtra("deviceId", device2 != null ? Integer.valueOf(device2.getId()) : null);
                activity.startActivity(intent);
            } else {
                activity.showToast("有线设备不支持指令功能");
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
