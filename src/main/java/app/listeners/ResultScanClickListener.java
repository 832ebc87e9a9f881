/*
 * Starts a scan on click: PermissionRequester is set up with the app's QR config and started for
 * the result activity, and a ResultSelectCallback bound to this listener receives the scanned
 * text.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.MyApp;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstalledResultActivity;

import permission.PermissionRequester;

public final class ResultScanClickListener implements View.OnClickListener {
    public final SelfInstalledResultActivity activity;

    @Override
    public final void onClick(View view) {
        PermissionRequester.getInstance().init(MyApp.companion.getQrConfig()).start(this.activity, new ResultSelectCallback(this));
    }

    public ResultScanClickListener(SelfInstalledResultActivity activity) {
        this.activity = activity;
    }
}
