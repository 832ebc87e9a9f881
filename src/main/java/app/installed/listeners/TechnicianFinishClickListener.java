/*
 * Closes the technician picker on any click of the view it is set on, without setting a result;
 * the view argument is ignored.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.SelectedTechnicianActivity;

public final class TechnicianFinishClickListener implements View.OnClickListener {

    public final SelectedTechnicianActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public TechnicianFinishClickListener(SelectedTechnicianActivity activity) {
        this.activity = activity;
    }

}
