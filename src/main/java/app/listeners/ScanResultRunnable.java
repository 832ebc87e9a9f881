/*
 * Runs after a device scan. It calls finishDelayed on the scanning activity, copies the scanned
 * device's fields into a DataBean and opens the result screen with it under scanDeviceBean.
 */
package app.listeners;

import android.content.Intent;

import com.bellenia.cxmfinancialriskcontrol.bean.DataBean;
import com.bellenia.cxmfinancialriskcontrol.bean.ScanDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

public final class ScanResultRunnable implements Runnable {
    public final ScanDeviceCallback2 owner;

    public final ScanDeviceBean.DataBean device;

    public ScanResultRunnable(ScanDeviceCallback2 owner, ScanDeviceBean.DataBean device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void run() {
        this.owner.activity.finishDelayed();

        // The fields are copied one by one into a new DataBean in constructor order: address,
        // company id, company name, device id, guid, online flag, time and type name.
        Intent intent = (new Intent(this.owner.activity, SelfInstalledResultActivity.class)).putExtra("scanDeviceBean",
                new DataBean(this.device.getAddress(),
                        this.device.getCompanyId(), this.device.getCompanyName(),
                        this.device.getDeviceId(), this.device.getGuid(),
                        this.device.isOnline(), this.device.getTime(),
                        this.device.getTypeName()));
        this.owner.activity.startActivity(intent);
    }
}
