/*
 * Click handler that finishes the city picker activity it was built with, going back to the caller
 * without setting any result here.
 */
package app.installed.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.CityActivity;

public final class CityBackListener implements View.OnClickListener {
    public CityBackListener(CityActivity ctx) {
		activity = ctx;
	}

	@Override public final void onClick(View v) {
        this.activity.finish();
    }
	public final CityActivity activity;
}
