package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

/**
 * Retry hook of the loading tip on the alarm type picker: requests the alarm codes again.
 */
public final class AlarmTypeReloadListener implements LoadingTip.ReloadListener {
    public final AlarmTypeActivity activity;

    public AlarmTypeReloadListener(AlarmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        activity.loadAlarmTypes();
    }
}
