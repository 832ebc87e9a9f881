/*
 * Opens CityActivity for a result using the order activity's city request code. The chosen city
 * comes back as the cityName and cityCode extras set by CityItemClickListener.
 */
package app.installed.listeners;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

public final class OpenCityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, CityActivity.class), this.activity.getCityRequestCode());
    }
    public OpenCityClickListener(InstalledOrderOverhaulActivity act) {
        this.activity = act;
    }
    public final InstalledOrderOverhaulActivity activity;
}
