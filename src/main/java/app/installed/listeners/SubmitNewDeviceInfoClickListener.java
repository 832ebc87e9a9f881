/*
 * Serialises the activity's dismantle order bean to JSON and submits it through the action chosen
 * by the activity's jump type.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledNewDeviceInfoActivity;

import app.util.JsonUtils;

public final class SubmitNewDeviceInfoClickListener implements View.OnClickListener {
    public final InstalledNewDeviceInfoActivity activity;

    public SubmitNewDeviceInfoClickListener(InstalledNewDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String json;
        // Type 1 calls dismantleDevice and type 2 calls overhaulDevice, both with the same bean;
        // any other value submits nothing.
        switch (activity.getJumpType()) {
            case 1:
                json = JsonUtils.toJson(activity.getMDismantleOrderBean(), true);
                activity.dismantleDevice(json);
                break;
            case 2:
                json = JsonUtils.toJson(activity.getMDismantleOrderBean(), true);
                activity.overhaulDevice(json);
        }

    }
}
