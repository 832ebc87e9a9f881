/*
 * Forwards taps on the bound view to the activity's showTypePopup, passing along the tapped view
 * itself.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

public final class AlarmHistoryViewClickListener implements View.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryViewClickListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        this.activity.showTypePopup(it);
    }
}
