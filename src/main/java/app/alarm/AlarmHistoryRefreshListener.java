/*
 * Handles pull-to-refresh. It restarts the list at page one as a non-silent load, so the result
 * callback clears the old rows. It also resets the risk-rank label to its default text, then
 * reloads all alarm types for the vehicle.
 */
package app.alarm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryRefreshListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.setPageNo(1);
        activity.setSilentRefresh(false);
        TextView tvRiskRank = (TextView) this.activity._$_findCachedViewById(R.id.tvRiskRank);
        tvRiskRank.setText("风险等级");
        AlarmHistoryActivity activity = this.activity;
        int pageNo = activity.getPageNo();
        Long vehicleId = this.activity.getVehicleId();
        activity.loadAlarmHistory(pageNo, vehicleId);
    }
}
