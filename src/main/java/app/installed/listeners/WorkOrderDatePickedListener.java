/*
 * Writes the date the user confirms in the time picker into the work-order screen's time field.
 * The activity's formatDate turns the Date into the displayed text, so any change to that format
 * shows up here unchanged.
 */
package app.installed.listeners;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledWorkOrderActivity;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.resources.ResourceIds;

public final class WorkOrderDatePickedListener implements OnTimeSelectListener {
    public final InstalledWorkOrderActivity activity;

    public WorkOrderDatePickedListener(InstalledWorkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        TextView tvTime = (TextView) this.activity.findCachedView(ResourceIds.ViewIds.tvTime);
        InstalledWorkOrderActivity installedWorkOrderActivity = this.activity;
        // The view argument from the picker is not used; the target TextView is always looked up
        // through findCachedView.
        tvTime.setText(installedWorkOrderActivity.formatDate(date));
    }
}
