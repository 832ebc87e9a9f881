/*
 * Result handler for the GPS back-set screen that behaves like GPSBackSetCallback, so every
 * outcome ends in the same three calls.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.GPSBackSetActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class GPSBackSetFallbackCallback implements ResultCallback<String> {

	@NotNull
	public final GPSBackSetActivity activity;

	@Override
	public void onError(@NotNull String msg) {
		// Error path: calls finishDelayed, shows the message as a toast and sets the set flag, the
		// same as the success path below.
		this.activity.finishDelayed();
		this.activity.showToast(msg);
		this.activity.setSet(true);
	}

	@Override
	public void onSuccess(@NotNull String t) {
		// The returned string is shown as a toast exactly as received.
		this.activity.finishDelayed();
		this.activity.showToast(t);
		this.activity.setSet(true);
	}

	public GPSBackSetFallbackCallback(@NotNull GPSBackSetActivity activity) {
		this.activity = activity;
	}
}
