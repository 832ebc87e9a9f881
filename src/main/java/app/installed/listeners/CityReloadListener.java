/*
 * Retry hook for the loading view that asks the city activity to send its city request again.
 */
package app.installed.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

public final class CityReloadListener implements LoadingTip.ReloadListener {
    @Override
    public void reload() {
        this.activity.requestCities();
    }

    public CityReloadListener(CityActivity activity) {
		this.activity = activity;
	}
	public final CityActivity activity;
}
