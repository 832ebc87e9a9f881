/*
 * Time picker listener for the track screen that writes the picked date into the end-time text.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

import java.util.Date;

public final class TrackDateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
	public final TrackActivity activity;

	public TrackDateSelectListener(TrackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSelect(Date date, View view) {
		TrackActivity trackActivity = this.activity;
		// The date goes through the activity's formatDate before it is displayed; the view
		// argument is not used.
		trackActivity.setEndTimeText(trackActivity.formatDate(date));
	}
}
