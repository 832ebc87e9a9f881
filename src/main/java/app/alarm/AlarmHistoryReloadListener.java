/*
 * Retries the alarm history load when the loading tip's reload action fires. If a vehicle id is
 * set, it requests all alarm types as a non-silent load at the current page number, without
 * resetting that number to one. If no vehicle id is set, nothing happens.
 */
package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class AlarmHistoryReloadListener implements LoadingTip.ReloadListener {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryReloadListener(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        if (activity.getVehicleId() != null) {
            activity.setSilentRefresh(false);
            AlarmHistoryActivity activity = this.activity;
            int pageNo = activity.getPageNo();
            Long vehicleId = this.activity.getVehicleId();
            activity.loadAlarmHistory(pageNo, vehicleId);
        }
    }
}
