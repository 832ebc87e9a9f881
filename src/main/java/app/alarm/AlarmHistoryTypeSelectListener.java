/*
 * Applies the risk level picked in the type popup. It stores the position on the activity and
 * reloads page one as a non-silent load, then updates the risk-rank label and hides the bottom
 * menu. Position -1 reloads all alarms, and any other position loads by that risk rank. Both
 * reloads are skipped when no vehicle id is set, but the label and menu still change.
 */
package app.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.alarmFragment.PopAlarmHistoryType;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmHistoryTypeSelectListener implements PopAlarmHistoryType.OnClickListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryTypeSelectListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int position){
        activity.setSelectedPosition(position);
        // A position of -1 selects the unfiltered query. Any other value goes to
        // loadAlarmHistoryByRiskRank; for example, 2 is passed on as rank 2.
        if (this.activity.getSelectedPosition() == -1) {
            if (this.activity.getVehicleId() != null) {
                this.activity.setPageNo(1);
                this.activity.setSilentRefresh(false);
                AlarmHistoryActivity activity = this.activity;
                int pageNo = activity.getPageNo();
                Long vehicleId = this.activity.getVehicleId();
                activity.loadAlarmHistory(pageNo, vehicleId);
            }
        } else if (activity.getVehicleId() != null) {
            this.activity.setPageNo(1);
            this.activity.setSilentRefresh(false);
            AlarmHistoryActivity activity = this.activity;
            int pageNo = activity.getPageNo();
            Long vehicleId = this.activity.getVehicleId();
            activity.loadAlarmHistoryByRiskRank(pageNo, vehicleId, this.activity.getSelectedPosition());
        }

        TextView tvRiskRank;
        // The label depends on the position: 0 restores the default heading, and 1, 2 and 3 show
        // low, medium and high risk. Position -1 or any value above 3 leaves the label unchanged.
        switch (this.activity.getSelectedPosition()) {
            case 0:
                tvRiskRank = (TextView) this.activity._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank.setText("风险等级");
                break;
            case 1:
                tvRiskRank = (TextView) this.activity._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank.setText("低风险");
                break;
            case 2:
                tvRiskRank = (TextView) this.activity._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank.setText("中风险");
                break;
            case 3:
                tvRiskRank = (TextView) this.activity._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank.setText("高风险");
        }

        // The bottom menu is hidden after every pick, whether or not a reload was started.
        LinearLayout llBottomMenu = (LinearLayout) this.activity._$_findCachedViewById(R.id.llBottomMenu);
        llBottomMenu.setVisibility(View.GONE);
    }
}
