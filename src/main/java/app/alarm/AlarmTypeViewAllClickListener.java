/*
 * Handles the select-all control of the alarm type picker. It rebuilds selectedTypes from empty
 * and gives every type the same flag.
 */
package app.alarm;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmTypeBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity;

/**
 * Select all: selects every alarm type, or clears them all when every one is already selected.
 */
public final class AlarmTypeViewAllClickListener implements View.OnClickListener {
    public final AlarmTypeActivity activity;

    public AlarmTypeViewAllClickListener(AlarmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // all is true while fewer types are selected than exist. For example, 3 of 5 selected
        // selects all 5, while 5 of 5 clears them.
        boolean all = activity.getSelectedTypes().size() < activity.getAlarmTypes().size();
        activity.getSelectedTypes().clear();
        for (AlarmTypeBean bean : activity.getAlarmTypes()) {
            bean.setSelect(all);
            if (all) {
                activity.getSelectedTypes().add(bean);
            }
        }
        // The control's selected state follows the outcome.
        view.setSelected(all);
        activity.getAlarmTypeAdapter().notifyDataSetChanged();
    }
}
