package app.listeners2;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.TrackActivity;

import java.util.Date;

import picker.DateSelectListener;

public final class TrackDateSelectListener2 implements DateSelectListener {
    public final TrackActivity activity;

    public TrackDateSelectListener2(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(Date date, View view) {
        // The activity formats the picked date, and that text becomes the start time.
        TrackActivity.setStartTimeText(activity, TrackActivity.formatDate(activity, date));
    }

}
