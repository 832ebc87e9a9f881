/*
 * Applies the model picked in the type dialog to the device row that DeviceInfoItemClickListener
 * stored as the current index, copying the model's id and name, then redraws the list.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledSaveDeviceInfoActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.DeviceTypeDialog;

public final class DeviceTypeSelectListener implements DeviceTypeDialog.OnClickListener {
    public final InstalledSaveDeviceInfoActivity activity;

    public DeviceTypeSelectListener(InstalledSaveDeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // position indexes the activity's model list, while getCurrentIndex picks which device row
        // changes.
        activity.getDeviceInfos().get(activity.getCurrentIndex()).setId(activity.getDeviceModels().get(position).getId());
        activity.getDeviceInfos().get(activity.getCurrentIndex()).setName(activity.getDeviceModels().get(position).getName());
        activity.getMAdapter().notifyDataSetChanged();
    }
}
