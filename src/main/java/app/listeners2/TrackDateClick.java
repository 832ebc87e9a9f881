/*
 * Click handler that opens the date selection screen for a result. It uses the track activity's
 * track request code, so the chosen date comes back to the track activity under that code.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.SelectDateActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

public final class TrackDateClick implements View.OnClickListener {
    public final TrackActivity activity;

    public TrackDateClick(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SelectDateActivity.class);
        activity.startActivityForResult(intent, activity.getRequestCodeTrack());
    }

}
