/*
 * Retries loading the order counts when the LoadingTip's reload action fires, by asking the
 * activity to run loadOrderCount again.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class InstalledOrderReloadListener implements LoadingTip.ReloadListener {
    public final InstalledOrderActivity activity;

    public InstalledOrderReloadListener(InstalledOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        activity.loadOrderCount();
    }
}
