/*
 * Toggles edit mode on the alarm history list. Each tap flips the activity's hasMore flag. While
 * the flag is true, the bottom menu is shown and every alarm is marked redact; while it is false,
 * the menu is hidden and every mark is cleared. The adapter then receives the same list again so
 * the rows redraw with their new redact state.
 */
package app.alarm;

import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

import java.util.Iterator;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmHistoryEditToggleListener implements View.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryEditToggleListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlarmHistoryActivity activity = this.activity;
        // The flag is flipped first and the branch below reads the new value, so a tap while the
        // flag is false turns edit mode on.
        activity.setHasMore(!activity.getHasMore());
        if (this.activity.getHasMore()) {
            LinearLayout llBottomMenu = (LinearLayout) this.activity._$_findCachedViewById(R.id.llBottomMenu);
            llBottomMenu.setVisibility(View.VISIBLE);
            Iterator iterator = this.activity.getAlarmList().iterator();

            while (iterator.hasNext()) {
                AlarmHistoryBean geoFenceBean = (AlarmHistoryBean) iterator.next();
                geoFenceBean.setRedact(true);
            }
        } else {
            LinearLayout llBottomMenu = (LinearLayout) this.activity._$_findCachedViewById(R.id.llBottomMenu);
            llBottomMenu.setVisibility(View.GONE);
            Iterator iterator = this.activity.getAlarmList().iterator();

            while (iterator.hasNext()) {
                AlarmHistoryBean geoFenceBean = (AlarmHistoryBean) iterator.next();
                geoFenceBean.setRedact(false);
            }
        }
        // This runs after both branches so the adapter redraws every row only once all redact
        // flags have been updated.
        this.activity.getMAlarmHistoryAdapter().setNewData(this.activity.getAlarmList());
    }
}
