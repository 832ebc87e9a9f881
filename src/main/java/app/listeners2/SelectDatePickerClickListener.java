/*
 * Opens the start-time picker when its field is tapped.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity;

import com.bigkoo.pickerview.view.BasePickerView;

public final class SelectDatePickerClickListener implements View.OnClickListener {
    public final SelectDateActivity activity;

    public SelectDatePickerClickListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity may not have built its start picker yet. A null picker is skipped, and the
        // tap has no effect.
        BasePickerView startDateDialog = activity.getStartPicker();
        if (startDateDialog != null)
            startDateDialog.show();
    }
}
