/*
 * Shows the dialog returned by the monitoring search activity's obtainSearchDialog each time the
 * filter control is clicked. Choices in that dialog are not handled here.
 */
package app.search.listeners;

import android.view.View;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

public final class MonitoringSearchFilterClickListener implements View.OnClickListener {
    public final MonitoringSearchActivity activity;

    @Override
    public final void onClick(View it) {
        activity.obtainSearchDialog().show();
    }

    public MonitoringSearchFilterClickListener(MonitoringSearchActivity activity) {
        this.activity = activity;
    }
}
