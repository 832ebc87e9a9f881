/*
 * Click handler on the track screen that opens the stop event screen and passes the activity's
 * jump-stop-event object as an extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.StopEventActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

public final class TrackStopEventClickListener implements View.OnClickListener {

	public final TrackActivity activity;

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, StopEventActivity.class);
		// The vehicle id is copied into the object before it is attached, so the extra carries the
		// current vehicle; the activity's own object is changed as well.
		activity.getJumpStopEvent().setVehicleId(activity.getVehicleId());
		intent.putExtra("jumpStopEventBean", activity.getJumpStopEvent());
		this.activity.startActivity(intent);
	}

	public TrackStopEventClickListener(TrackActivity activity) {
		this.activity = activity;
	}
}
