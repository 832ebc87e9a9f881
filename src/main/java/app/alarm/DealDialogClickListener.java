/*
 * Shows the activity's alarm deal dialog on a click. Confirming in that dialog goes through
 * DealConfirmListener.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;

public final class DealDialogClickListener implements View.OnClickListener {
    public final CurrAlarmCarDetailActivity activity;

    public DealDialogClickListener(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getDealDialog().show();
    }
}
