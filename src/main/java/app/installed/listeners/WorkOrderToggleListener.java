/*
 * Keeps the activity's examine value in step with a switch: each toggle stores 1 when checked and
 * 2 when unchecked, and the listener holds no state.
 */
package app.installed.listeners;

import android.widget.CompoundButton;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;

public final class WorkOrderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final InstalledWorkOrderActivity activity;

    public WorkOrderToggleListener(InstalledWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.setExamine(isChecked ? 1 : 2);
    }
}
