/*
 * Receives the fault type picked in the overhaul reason dialog. It stores the number and a
 * matching label on the activity and shows the label in tvServerType.
 */
package app.installed.listeners;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.OverhaulWhyDialog;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class OverhaulReasonListener implements OverhaulWhyDialog.OnClickListener {
    @Override
    public void onClick(int type) {
        String faultTypeString = "其他";
        // The raw type is stored even when it falls outside 1 to 3, and such values keep the
        // default label, so type 7 is saved as 7 with that default label.
        activity.setFaultType(type);
        switch (type) {
            case 1:
                faultTypeString = "设备不上线";
                break;
            case 2:
                faultTypeString = "设备不定位";
                break;
            case 3:
                faultTypeString = "设备没电";
                break;
        }
        activity.setFaultTypeLabel(faultTypeString);

        ((TextView) activity.findCachedViewById(R.id.tvServerType)).setText(activity.getFaultTypeLabel());
    }
    public OverhaulReasonListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }
    public final InstalledOrderOverhaulActivity activity;
}
