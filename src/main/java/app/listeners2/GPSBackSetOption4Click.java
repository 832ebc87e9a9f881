/*
 * Click handler for option 4. It sets the activity's time target to 4, then shows the activity's
 * time dialog.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

public final class GPSBackSetOption4Click implements View.OnClickListener {
    public final GPSBackSetActivity activity;

    public GPSBackSetOption4Click(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setTimeTarget(4);
        activity.getMTimeDialog().show();
    }

}
