/*
 * Retries loading the alarm detail from the activity's LoadingTip reload action, using the
 * activity's alarm id.
 */
package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class AlarmDetailReloadListener implements LoadingTip.ReloadListener {
    public final CurrAlarmCarDetailActivity activity;

    public AlarmDetailReloadListener(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        // With no alarm id, reload does nothing. The alarm id is read twice, so the inner
        // NullPointerException branch runs only if the second read returns null.
        if (null != activity.getAlarmId()) {
            Long alarmId = activity.getAlarmId();
            if (alarmId != null) {
                activity.loadAlarmDetail(alarmId.longValue());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
