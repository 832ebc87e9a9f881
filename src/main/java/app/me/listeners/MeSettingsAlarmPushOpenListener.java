/*
 * Opens AlarmPushSettingActivity from the MeSettingsActivity on click, using an explicit Intent
 * with the settings activity as context. The settings screen is not finished, so it stays beneath
 * the new one.
 */
package app.me.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.AlarmPushSettingActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;

public final class MeSettingsAlarmPushOpenListener implements View.OnClickListener{
    public final MeSettingsActivity activity;

    public MeSettingsAlarmPushOpenListener (MeSettingsActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
       activity.startActivity(new Intent(activity, AlarmPushSettingActivity.class));
    }
}
