/*
 * Finishes the held order-details activity when its view is clicked, which closes that screen and
 * returns the user to the one beneath it.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.OrderDetailsActivity;

public final class OrderDetailsCloseListener implements View.OnClickListener {
    public final OrderDetailsActivity activity;

    public OrderDetailsCloseListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
