/*
 * Receives the scanned result, stores it as the activity's guid and requests the matching device.
 */
package app.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

import permission.PermissionRequester;

public final class ResultSelectCallback implements PermissionRequester.InstallResultListener {
    public final ResultScanClickListener owner;

    @Override
    public final void onResult(String result) {
        this.owner.activity.setGuid(result);
        SelfInstalledResultActivity activity = this.owner.activity;
        String guid = activity.getGuid();
        // The guid is read back after it is stored; if it reads back null, NullPointerException is
        // thrown and no device is requested.
        if (guid == null) {
            throw new NullPointerException();
        }

        activity.requestDevice(guid);
    }

    public ResultSelectCallback(ResultScanClickListener owner) {
        this.owner = owner;
    }
}
