/*
 * Click handler for option 1. It only sets the activity's time target to 1 and opens no time
 * dialog for this choice.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

public final class GPSBackSetOption1Click implements View.OnClickListener {
    public final GPSBackSetActivity activity;

    public GPSBackSetOption1Click(GPSBackSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setTimeTarget(1);
    }

}
