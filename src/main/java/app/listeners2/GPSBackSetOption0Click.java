/*
 * Click handler for option 0. It sets the activity's time target to 0, then shows the activity's
 * time dialog.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

public final class GPSBackSetOption0Click implements View.OnClickListener {
    public final GPSBackSetActivity activity;

    public GPSBackSetOption0Click(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setTimeTarget(0);
        activity.getMTimeDialog().show();
    }

}
