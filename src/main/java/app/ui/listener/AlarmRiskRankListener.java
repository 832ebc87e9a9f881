/*
 * Applies the risk rank picked in the popup. It stores the rank as the fragment's start value and
 * reloads from page one. For -1 it loads the unfiltered first page; for any other value it loads
 * alarms filtered by that rank. It then updates the risk-rank label to match.
 */
package app.ui.listener;

import android.widget.TextView;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.popWindow.alarmFragment.PopAlarmType;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmRiskRankListener implements PopAlarmType.OnClickListener {
    public final AlarmFragment fragment;

    public AlarmRiskRankListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int type) {
        fragment.setStart(type);
        // Both branches reset to page 1 with loadOrRefresh false, so the new results replace the
        // current list instead of being appended.
        if (fragment.getStart() == -1) {
            fragment.setPage(1);
            fragment.setLoadOrRefresh(false);
            fragment.loadFirstPage(fragment.getPage());
        } else {
            fragment.setPage(1);
            fragment.setLoadOrRefresh(false);
            fragment.loadAlarms(fragment.getPage(),
                    fragment.getStart());
        }

        // The label reads back the stored start value. Each of -1, 0, 1 and 2 gets its own caption
        // (the generic risk-rank title, normal, warning, high risk). Any other value leaves the
        // label unchanged.
        switch (fragment.getStart()) {
            case -1:
                TextView tvRiskRank = (TextView) fragment._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank.setText("风险等级");
                break;
            case 0:
                TextView tvRiskRank1 = (TextView) fragment._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank1.setText("正常");
                break;
            case 1:
                TextView tvRiskRank2 = (TextView) fragment._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank2.setText("预警");
                break;
            case 2:
                TextView tvRiskRank3 = (TextView) fragment._$_findCachedViewById(R.id.tvRiskRank);
                tvRiskRank3.setText("高危");
                break;
        }
    }

}
