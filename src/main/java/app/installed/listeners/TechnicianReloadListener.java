/*
 * Retry hook for the technician loading view. It refetches technicians for the stored city code,
 * and with no code it does nothing, so the empty state stays.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class TechnicianReloadListener implements LoadingTip.ReloadListener {
    @Override
    public void reload() {
        String areaCode = activity.getCityCode();
        if (areaCode != null) {
            activity.fetchTechnicians(areaCode);
        }
    }

    public TechnicianReloadListener(SelectedTechnicianActivity activity) {
        this.activity = activity;
    }
    public final SelectedTechnicianActivity activity;
}
