/*
 * Picker callback that formats the chosen date with the track activity's formatDate. It writes the
 * result into the activity's start time text. The view argument is unused.
 */
package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class TrackDateSelectListener2 implements OnTimeSelectListener {
    public final TrackActivity activity;

    public TrackDateSelectListener2(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        activity.setStartTimeText(activity.formatDate(date));
    }

}
