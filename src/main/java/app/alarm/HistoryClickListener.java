/*
 * Opens AlarmHistoryActivity for the vehicle of the alarm detail that is currently loaded.
 */
package app.alarm;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmDetailBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final CurrAlarmCarDetailActivity activity;

    public HistoryClickListener(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, AlarmHistoryActivity.class);
        Integer valueOf;
        AlarmDetailBean.DataBean alarmDetail = this.activity.getAlarmDetail();
        if (alarmDetail != null) {
            valueOf = alarmDetail.getVid();
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            // The vid is widened to a long extra, for example 42 becomes 42L. A reader must
            // therefore fetch it as a long, which matches AlarmHistoryActivity's Long vehicle id.
            intent.putExtra("vehicleId", (long) valueOf.intValue());
            this.activity.startActivity(intent);
            return;
        }
        // No navigation happens without a detail or a vid, for example before the detail has
        // loaded.
    }
}
