/*
 * When the time picker confirms a date, writes it into tvTime using the activity's formatDate; the
 * view argument is not used.
 */
package app.installed.listeners;

import android.view.View;
import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.installedTosend.InstalledOrderOverhaulActivity;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bellenia.cxmfinancialriskcontrol.R;

public final class TimeSelectListener implements OnTimeSelectListener {
    @Override public final void onTimeSelect(Date date, View view) {
        TextView tv = (TextView) this.activity.findCachedViewById(R.id.tvTime);
        tv.setText(this.activity.formatDate(date));
    }

    public TimeSelectListener(InstalledOrderOverhaulActivity activity) {
        this.activity = activity;
    }
    public final InstalledOrderOverhaulActivity activity;
}
