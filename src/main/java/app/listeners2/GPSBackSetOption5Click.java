/*
 * Click handler for option 5. It sets the activity's time target to 5, then shows the activity's
 * time dialog.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

public final class GPSBackSetOption5Click implements View.OnClickListener {
    public final GPSBackSetActivity activity;

    public GPSBackSetOption5Click(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setTimeTarget(5);
        activity.getMTimeDialog().show();
    }

}
