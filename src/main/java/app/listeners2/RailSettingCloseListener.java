/*
 * Closes the rail setting screen on click, by finishing the activity held since construction.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.RailSettingActivity;

// onClick：关闭当前页面
public final class RailSettingCloseListener implements View.OnClickListener {

    public final RailSettingActivity activity;

    public RailSettingCloseListener(RailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
