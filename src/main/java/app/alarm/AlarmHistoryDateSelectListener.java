package app.alarm;

import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.SelectDateDialog;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

/**
 * Takes the range picked in the date dialog and loads it from page 1.
 */
public  final class AlarmHistoryDateSelectListener implements SelectDateDialog.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryDateSelectListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NotNull String time) {
        // time holds "start,end"
        List<String> times = StringsKt.split(time, new String[]{","},false, 0);
        AlarmHistoryActivity.setStartTime(activity, times.get(0));
        AlarmHistoryActivity.setEndTime(activity, times.get(1));
        if (AlarmHistoryActivity.getStartTime(activity).length() > 0) {
            if (AlarmHistoryActivity.getEndTime(activity).length() > 0) {
                // Without a vehicle id nothing loads and no toast is shown.
                if (AlarmHistoryActivity.getVehicleId(activity) != null) {
                    LinearLayout llBottomMenu = (LinearLayout) this.activity._$_findCachedViewById(R.id.llBottomMenu);
                    llBottomMenu.setVisibility(View.GONE);
                    // Page 1 with silent refresh off makes the callback replace the old rows
                    // instead of appending.
                    AlarmHistoryActivity.setPageNo(activity, 1);
                    AlarmHistoryActivity.setSilentRefresh(activity, false);
                    AlarmHistoryActivity activity = this.activity;
                    int pageNo = AlarmHistoryActivity.getPageNo(activity);
                    Long vehicleId = AlarmHistoryActivity.getVehicleId(this.activity);
                    activity.loadAlarmHistoryByTime(pageNo, vehicleId,
                            AlarmHistoryActivity.getStartTime(this.activity),
                            AlarmHistoryActivity.getEndTime(this.activity));
                }

            } else {
                this.activity.showToast("请选择结束时间");
            }
        } else {
            this.activity.showToast("请选择开始时间");
        }
    }
}
