/*
 * Closes the alarm type picker screen when its back control is tapped, finishing the held activity
 * without setting a result.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity;

public final class AlarmTypeBackClickListener implements View.OnClickListener {
    public final AlarmTypeActivity activity;

    public AlarmTypeBackClickListener(AlarmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        activity.finish();
    }
}
