/*
 * Fetches the next page when the list asks for more. It raises the activity's page number, marks
 * the request silent so results are appended, and repeats whichever query the activity's request
 * type names. Types 0 to 3 select all alarms, type codes, the stored time range or the selected
 * risk rank. Any other value sends no request but still leaves the page number raised.
 */
package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AlarmHistoryLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryLoadMoreListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        AlarmHistoryActivity activity = this.activity;
        // The page is raised before the request; if the load fails, the result callback's onError
        // lowers it again. For example, a failed request for page 3 puts the number back to 2.
        activity.setPageNo(activity.getPageNo() + 1);
        this.activity.setSilentRefresh(true);//设置静默刷新
        switch (this.activity.getRequestType()) {
            //0：加载全部类型
            case 0:
                int pageNo = activity.getPageNo();
                Long vehicleId = this.activity.getVehicleId();
                activity.loadAlarmHistory(pageNo, vehicleId);
                break;
            //1：按报警代码加载
            case 1:
                pageNo = activity.getPageNo();
                vehicleId = this.activity.getVehicleId();
                activity.loadAlarmHistoryByTypes(pageNo, vehicleId, this.activity.getTypeCodes());
                break;
            //2：按时间段加载
            case 2:
                pageNo = activity.getPageNo();
                vehicleId = this.activity.getVehicleId();
                activity.loadAlarmHistoryByTime(pageNo, vehicleId, this.activity.getStartTime(), this.activity.getEndTime());
                break;
            //3：按风险等级加载
            case 3:
                pageNo = activity.getPageNo();
                vehicleId = this.activity.getVehicleId();
                // The selected popup position is passed through unchanged as the risk rank.
                activity.loadAlarmHistoryByRiskRank(pageNo, vehicleId, this.activity.getSelectedPosition());
                break;
        }
    }
}
