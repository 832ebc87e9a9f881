/*
 * Closes the order list activity on any click of the view it is set on; the clicked view itself is
 * ignored.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final OrderListActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public FinishClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

}
