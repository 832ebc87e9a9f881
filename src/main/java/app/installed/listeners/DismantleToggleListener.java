/*
 * Keeps the activity's examine status in step with a switch: each toggle stores 1 when checked and
 * 2 when unchecked, and the listener itself holds no state.
 */
package app.installed.listeners;

import android.widget.CompoundButton;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

public final class DismantleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final InstalledOrderDismantleActivity activity;

    public DismantleToggleListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.setExamineStatus(isChecked ? 1 : 2);
    }
}
