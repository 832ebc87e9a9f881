/*
 * Shows the activity's date-selection dialog when the bound view is tapped. The range picked there
 * is handled by that dialog's own click listener, not here.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

public final class AlarmHistoryDialogClickListener implements View.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryDialogClickListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        this.activity.getMSelectDateDialog().show();
    }
}
