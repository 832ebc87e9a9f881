/*
 * From the submit-success screen, starts OrderListActivity on click without finishing the current
 * screen, so pressing back returns to it.
 */
package app.installed.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderListActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SubmitSuccessActivity;

public final class OpenOrderListListener implements View.OnClickListener {
    public OpenOrderListListener(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity current = this.activity;
        current.startActivity(new Intent(current, OrderListActivity.class));
    }
    public final SubmitSuccessActivity activity;
}
