/*
 * Applies the choice from the trace refresh-time dialog. Positions 0, 1 and 2 set tvTraceTime to
 * "10秒", "30秒" or "1分钟" and store the same string in shared preferences under the trace-time key.
 */
package app.me.listeners;

import android.widget.TextView;

import app.constants.PreferenceKeys.SettingKeys;
import app.platform.SharedPrefsHelper;
import com.bellenia.cxmfinancialriskcontrol.R;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.TraceRefreshTimeDialog;

public final class TraceTimeDialogListener implements TraceRefreshTimeDialog.OnClickListener{
    public final MeSettingsActivity activity;

    public TraceTimeDialogListener(MeSettingsActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(int position) {
        // Positions outside 0 to 2 match no case and change nothing.
        switch(position) {
            case 0:
                // The display text and the stored value are the same label, so picking position 2
                // saves "1分钟" rather than a number.
                TextView tvTraceTime=(TextView) activity.findCachedView(R.id.tvTraceTime);
                tvTraceTime.setText("10秒");
                SharedPrefsHelper.getInstance().putString(SettingKeys.getTraceTimeKey(),"10秒");
                break;

            case 1:
                TextView tvTraceTime2=(TextView) activity.findCachedView(R.id.tvTraceTime);
                tvTraceTime2.setText("30秒");
                SharedPrefsHelper.getInstance().putString(SettingKeys.getTraceTimeKey(),"30秒");
                break;
            case 2:
                TextView tvTraceTime3=(TextView) activity.findCachedView(R.id.tvTraceTime);
                tvTraceTime3.setText("1分钟");
                SharedPrefsHelper.getInstance().putString(SettingKeys.getTraceTimeKey(),"1分钟");
                break;
        }
    }

}
