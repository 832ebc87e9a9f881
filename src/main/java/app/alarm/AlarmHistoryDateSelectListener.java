/*
 * Handles the date range picked in the date dialog. It splits the text, stores both ends on the
 * activity and, once both are non-empty and a vehicle id is set, reloads page one of that
 * vehicle's alarms for the range. An empty start or end produces a toast asking for the missing
 * end; a null vehicle id keeps the stored range but loads nothing.
 */
package app.alarm;

import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SelectDateDialog;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

public  final class AlarmHistoryDateSelectListener implements SelectDateDialog.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryDateSelectListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NotNull String time) {
        // time holds "start,end"
        List<String> times = StringsKt.split(time, new String[]{","},false, 0);
        activity.setStartTime(times.get(0));
        activity.setEndTime(times.get(1));
        if (activity.getStartTime().length() > 0) {
            if (activity.getEndTime().length() > 0) {
                if (activity.getVehicleId() != null) {
                    LinearLayout llBottomMenu = (LinearLayout) this.activity._$_findCachedViewById(R.id.llBottomMenu);
                    // The bottom menu is hidden before a fresh load starts from page one. Clearing
                    // the silent flag makes the result callback replace the old rows instead of
                    // appending to them.
                    llBottomMenu.setVisibility(View.GONE);
                    activity.setPageNo(1);
                    activity.setSilentRefresh(false);
                    AlarmHistoryActivity activity = this.activity;
                    int pageNo = activity.getPageNo();
                    Long vehicleId = this.activity.getVehicleId();
                    activity.loadAlarmHistoryByTime(pageNo, vehicleId,
                            this.activity.getStartTime(),
                            this.activity.getEndTime());
                }

            } else {
                this.activity.showToast("请选择结束时间");
            }
        } else {
            this.activity.showToast("请选择开始时间");
        }
    }
}
