package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/**
 * Identical to GPSBackSetCallback: either outcome shows the text, then sets the flag to true.
 */
public final class GPSBackSetFallbackCallback implements ResultCallback<String> {

	@NotNull
	public final GPSBackSetActivity activity;

	@Override
	public void onError(@NotNull String msg) {
		this.activity.finishDelayed();
		this.activity.showToast(msg);
		GPSBackSetActivity.setSet(this.activity, true);
	}

	@Override
	public void onLoaded(@NotNull String t) {
		this.activity.finishDelayed();
		this.activity.showToast(t);
		GPSBackSetActivity.setSet(this.activity, true);
	}

	public GPSBackSetFallbackCallback(@NotNull GPSBackSetActivity activity) {
		this.activity = activity;
	}
}
