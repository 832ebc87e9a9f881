/*
 * Opens WorkOrderPushSettingActivity on click by building an explicit Intent with the
 * MeSettingsActivity as context and starting it. No extras are attached, and the settings activity
 * is left running underneath.
 */
package app.me.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.MeSettingsActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.WorkOrderPushSettingActivity;

public final class MeSettingsWorkOrderPushOpenListener implements View.OnClickListener{
    public final MeSettingsActivity activity;

    public MeSettingsWorkOrderPushOpenListener(MeSettingsActivity activity){
        this.activity=activity;
    }


    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, WorkOrderPushSettingActivity.class);
        activity.startActivity(intent);
    }
}
