/*
 * Click handler that closes the track screen.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

public final class TrackBackClickListener implements View.OnClickListener {
	public final TrackActivity activity;

	public TrackBackClickListener(TrackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Finishing removes the track screen, so the previous screen shows again.
		this.activity.finish();
	}
}
