/*
 * Finishes the WorkOrderPushSettingActivity passed to the constructor on every click it receives,
 * regardless of which view was clicked.
 */
package app.me.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.me.WorkOrderPushSettingActivity;

public final class WorkOrderPushCloseListener implements View.OnClickListener{
    public final WorkOrderPushSettingActivity activity;

    public WorkOrderPushCloseListener(WorkOrderPushSettingActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
