/*
 * Applies the choice from the monitoring refresh-time dialog on the settings screen. Position 0, 1
 * or 2 selects "10秒", "30秒" or "1分钟", which is shown in tvMonitoringTime and saved as a string
 * under the monitoring-time key.
 */
package app.me.listeners;

import android.widget.TextView;

import app.constants.PreferenceKeys.SettingKeys;
import app.platform.SharedPrefsHelper;
import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.RefreshTimeDialog;

public final class MonitoringTimeDialogListener implements RefreshTimeDialog.OnClickListener{
    public final MeSettingsActivity activity;

    public MonitoringTimeDialogListener(MeSettingsActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(int position) {
        // Any other position changes neither the view nor the stored preference.
        switch(position) {
            case 0:
                // The label text is also the stored value, so readers of this key get the display
                // string. For example, choosing position 1 stores "30秒", not a number of seconds.
                TextView tvMonitoringTime=(TextView) activity.findCachedView(R.id.tvMonitoringTime);
                tvMonitoringTime.setText("10秒");
                SharedPrefsHelper.getInstance().putString(SettingKeys.getMonitoringTimeKey(),"10秒");
                break;
            case 1:
                TextView tvMonitoringTime2=(TextView) activity.findCachedView(R.id.tvMonitoringTime);
                tvMonitoringTime2.setText("30秒");
                SharedPrefsHelper.getInstance().putString(SettingKeys.getMonitoringTimeKey(),"30秒");
                break;
            case 2:
                TextView tvMonitoringTime3=(TextView) activity.findCachedView(R.id.tvMonitoringTime);
                tvMonitoringTime3.setText("1分钟");
                SharedPrefsHelper.getInstance().putString(SettingKeys.getMonitoringTimeKey(),"1分钟");
                break;
        }
    }
}
