/*
 * When the LoadingTip asks for a reload, reload() calls getMLoadingDialog() on the installation
 * log activity; its return value is not used here.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.InstallationLogActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class InstallationLogReloadListener implements LoadingTip.ReloadListener {
    public final InstallationLogActivity activity;

    public InstallationLogReloadListener(InstallationLogActivity activity) {
        this.activity = activity;
    }


    @Override
    public void reload() {
        activity.getMLoadingDialog();
    }
}
