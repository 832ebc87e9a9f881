/*
 * Result handler for the GPS back-set request that treats success and failure the same way.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

import org.jetbrains.annotations.NotNull;

public final class GPSBackSetCallback implements app.callbacks.ResultCallback<String> {
	@NotNull
	public final GPSBackSetActivity activity;

	public GPSBackSetCallback(@NotNull GPSBackSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(@NotNull String msg) {
		// Both outcomes run the same three steps: finishDelayed, a toast with the message or
		// returned string, then the activity's set flag set to true.
		this.activity.finishDelayed();
		this.activity.showToast(msg);
		this.activity.setSet(true);
	}

	@Override
	public void onSuccess(@NotNull String t) {
		this.activity.finishDelayed();
		this.activity.showToast(t);
		this.activity.setSet(true);
	}
}
