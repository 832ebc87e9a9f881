/*
 * Runs when the handling dialog is confirmed. If an alarm id was stored when the dialog was
 * opened, it passes that id to the activity's loadAlarmsByVehicle; with no stored id, confirming
 * does nothing.
 */
package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.AlarmDealDialog;

public final class AlarmHistoryDealConfirmListener implements AlarmDealDialog.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryDealConfirmListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (this.activity.getLastAlarmId() != null) {
            AlarmHistoryActivity activity = this.activity;
            Long alarmId = activity.getLastAlarmId();
            activity.loadAlarmsByVehicle(alarmId);
        }
    }
}
