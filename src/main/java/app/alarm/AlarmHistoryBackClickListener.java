/*
 * Closes the alarm history screen when its back control is tapped. It does this by finishing the
 * held activity, which returns the user to the previous screen.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

public final class AlarmHistoryBackClickListener implements View.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryBackClickListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

}
