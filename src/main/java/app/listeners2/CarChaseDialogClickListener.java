/*
 * Shows the map dialog returned by the car chase activity's getMMapDialog each time the bound view
 * is clicked.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;

public final class CarChaseDialogClickListener implements View.OnClickListener {
    public final CarChaseActivity carChaseActivity;
    
    @Override
    public final void onClick(final View view) {
        this.carChaseActivity.getMMapDialog().show();
    }
    
    public CarChaseDialogClickListener(final CarChaseActivity carChaseActivity) {
        this.carChaseActivity = carChaseActivity;
    }
}
