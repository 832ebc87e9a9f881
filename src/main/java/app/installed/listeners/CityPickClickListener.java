/*
 * Opens the city picker screen from a click on the dismantle screen, asking for a result so the
 * picked city comes back to that activity.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderDismantleActivity;

public final class CityPickClickListener implements View.OnClickListener {

    public final InstalledOrderDismantleActivity activity;

    @Override
    public final void onClick(View it) {
        // The request code comes from the activity so its result handling can tell this reply
        // apart from the technician pick, which uses the activity's other request code.
        activity.startActivityForResult(new Intent(activity, CityActivity.class), activity.getCityRequestCode());
    }

    public CityPickClickListener(InstalledOrderDismantleActivity activity) {
        this.activity = activity;
    }

}
