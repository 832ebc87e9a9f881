/*
 * Finishes the location comparison screen when the bound view is clicked.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.LocationVsActivity;

public final class LocationVsCloseClickListener implements View.OnClickListener {
    public final LocationVsActivity locationVsActivity;

    public final void onClick(View view) {
        this.locationVsActivity.finish();
    }

    public LocationVsCloseClickListener(LocationVsActivity locationVsActivity) {
        this.locationVsActivity = locationVsActivity;
    }
}
