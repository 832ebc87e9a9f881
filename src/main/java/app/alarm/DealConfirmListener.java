/*
 * Submits the handling of the current alarm when the deal dialog's confirm action fires, using the
 * activity's alarm id.
 */
package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.CurrAlarmCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.AlarmDealDialog;

public final class DealConfirmListener implements AlarmDealDialog.OnClickListener {
    public final CurrAlarmCarDetailActivity activity;

    public DealConfirmListener(CurrAlarmCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        // Without an alarm id the confirm does nothing. The second read of the id raises
        // NullPointerException only if it turns null between the two reads.
        if (null != activity.getAlarmId()) {
            Long alarmId = activity.getAlarmId();

            if (alarmId != null) {
                activity.submitAlarmDeal(alarmId.longValue());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

}
