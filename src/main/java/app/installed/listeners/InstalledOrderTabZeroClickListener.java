/*
 * Opens the order list for index 0 through startOrderListActivity. It is one of five listeners
 * that differ only in that index, 0 through 4.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderActivity;

public final class InstalledOrderTabZeroClickListener implements View.OnClickListener {
    public final InstalledOrderActivity activity;

    public InstalledOrderTabZeroClickListener(InstalledOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startOrderListActivity(0);
    }
}
