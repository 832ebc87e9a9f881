/*
 * Closes the alarm car detail screen on a click, by calling the activity's finish.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final CurrAlarmCarDetailActivity activity;

    public FinishClickListener(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
