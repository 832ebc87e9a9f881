/*
 * Receives the GUID from PermissionRequester, stores it on the install activity, then asks that
 * activity to look up the device by the stored value.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

import permission.PermissionRequester;

public final class SelfInstallCallback implements PermissionRequester.InstallResultListener {
    public final PermissionRequestClickListener installer;

    public SelfInstallCallback(PermissionRequestClickListener installer) {
        this.installer = installer;
    }

    @Override
    public final void onResult(String guid) {
        this.installer.installActivity.setGuid(guid);
        SelfInstallAndOerhaul installActivity = this.installer.installActivity;
        // The lookup uses the value read back through getGuid, not the argument itself.
        String savedGuid = installActivity.getGuid();
        installActivity.fetchDeviceByGuid(savedGuid);
    }
}
