/*
 * Starts handling for the checked alarm. If any alarm is checked, it stores the first checked
 * alarm's id on the activity and opens the handling dialog; otherwise it shows a toast asking the
 * user to pick a vehicle.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

public final class AlarmHistoryDealClickListener implements View.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryDealClickListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        if (this.activity.getCheckedAlarms().size() > 0) {
            AlarmHistoryActivity activity = this.activity;
            // Only index 0 is read, because the item select listener keeps at most one checked
            // alarm.
            activity.setLastAlarmId(((AlarmHistoryBean) activity.getCheckedAlarms()
                    .get(0)).getAlarmId());
            this.activity.getMDialog().show();
        } else {
            this.activity.showToast("请选择要处理报警的车辆");
        }
    }
}
