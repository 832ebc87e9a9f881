package app.installed.listeners;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

import java.util.Date;

import picker.DateSelectListener;
import com.bellenia.cxmfinancialriskcontrol.R;

public final class TimeSelectListener implements DateSelectListener {
    /**
     * Shows the picked date in the time field, using the activity's own formatter so the text
     * matches its other date handling.
     */
    @Override public final void onDateSelected(Date date, View view) {
        TextView tv = (TextView) this.activity.findCachedViewById(R.id.tvTime);
        tv.setText(InstalledOrderOverhaulActivity.formatDateOf(this.activity, date));
    }

    public TimeSelectListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }
    public final InstalledOrderOverhaulActivity activity;
}
