/*
 * Maps the switch state to the activity's examine flag: checked gives 1 and unchecked gives 2, so
 * a toggled switch never leaves the flag at 0.
 */
package app.installed.listeners;

import android.widget.CompoundButton;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

public final class OverhaulSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final InstalledOrderOverhaulActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.setExamineFlag((isChecked ? 1 : 2));
    }

    public OverhaulSwitchListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }

}
