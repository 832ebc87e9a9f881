/*
 * Click listener that finishes the AlarmPushSettingActivity given to its constructor. It ignores
 * the clicked view, so any view using it closes that screen.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.AlarmPushSettingActivity;

public final class AlarmPushCloseListener implements View.OnClickListener{
    public final AlarmPushSettingActivity activity;

    public AlarmPushCloseListener(AlarmPushSettingActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
