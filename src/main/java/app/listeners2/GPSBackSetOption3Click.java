/*
 * Click handler for option 3. It sets the activity's time target to 3, then shows the activity's
 * time dialog.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

public final class GPSBackSetOption3Click implements View.OnClickListener {
    public final GPSBackSetActivity activity;

    public GPSBackSetOption3Click(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setTimeTarget(3);
        activity.getMTimeDialog().show();
    }

}
