/*
 * Opens the alarm type picker screen for a result. It uses the activity's filter request code, so
 * the history activity can recognize the reply when the picker finishes.
 */
package app.alarm;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity;

public final class AlarmHistoryTypeClickListener implements View.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryTypeClickListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        AlarmHistoryActivity activity = this.activity;
        activity.startActivityForResult(new Intent(activity, AlarmTypeActivity.class), this.activity.getFilterRequestCode());
    }
}
