/*
 * Opens the end-time picker when its field is tapped.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity;

import com.bigkoo.pickerview.view.BasePickerView;

public final class SelectDateEndClickListener implements View.OnClickListener {
    public final SelectDateActivity activity;

    public SelectDateEndClickListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The picker comes from the activity and may be null if it has not been built. In that
        // case the tap does nothing, so no null show() call can crash here.
        BasePickerView endDateDialog = activity.getEndPicker();
        if (endDateDialog != null)
            endDateDialog.show();
    }
}
