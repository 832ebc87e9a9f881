/*
 * Starts the self-install flow from a click. The request is built with the application context and
 * the install activity. The callback keeps a reference to this listener so it can reach the
 * activity later.
 */
package app.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.MyApp;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.diyInstallation.SelfInstallAndOerhaul;

import permission.PermissionRequester;

/**
 * 点击后通过 PermissionRequester 取得 GUID，结果交给 SelfInstallCallback 处理
 */
public final class PermissionRequestClickListener implements View.OnClickListener {

    public final SelfInstallAndOerhaul installActivity;

    public PermissionRequestClickListener(SelfInstallAndOerhaul installActivity) {
        this.installActivity = installActivity;
    }

    @Override
    public final void onClick(View it) {
        PermissionRequester.getInstance().with(MyApp.Companion.getContext()).request(installActivity, new SelfInstallCallback(this));
    }
}
