/*
 * Handles the result of a device scan for SelfInstallAndOerhaul. An error calls finishDelayed and
 * shows the server message. A success with status 0 or 3 hands the device data to
 * ScanResultRunnable after a delay.
 */
package app.listeners;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.ScanDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

import org.jetbrains.annotations.NotNull;

public final class ScanDeviceCallback2 implements ResultCallback<ScanDeviceBean.DataBean> {
    public final SelfInstallAndOerhaul activity;

    public ScanDeviceCallback2(SelfInstallAndOerhaul activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        activity.finishDelayed();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull ScanDeviceBean.DataBean t) {
        int status = t.getStatus();
        // Any other status ends loading here. The follow-up runs 500 ms later on the activity's
        // handler.
        if (status == 0 || status == 3) {
            // The runnable gets both this callback and the data bean, so it can reach the activity
            // when it runs later.
            this.activity.getMHandler().postDelayed(new ScanResultRunnable(this, t), 500L);
        } else {
            activity.finishDelayed();
        }
    }
}
