/*
 * Fetches the next page when the alarm list's adapter asks for more rows. It advances the
 * fragment's page counter and marks the load as an append. It then reruns whichever loader matches
 * the fragment's current type, passing that loader's stored filter values.
 */
package app.ui.listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AlarmLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final AlarmFragment fragment;

    public AlarmLoadMoreListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.setPage(fragment.getPage() + 1);
        // AlarmSearchCallback clears the list only when this flag is false, so true keeps the rows
        // already loaded and adds the new page to them.
        fragment.setLoadOrRefresh(true);
        // Load the next page using the filter that is currently active
        switch (fragment.getType()) {
            case 0:
                fragment.loadFirstPage(fragment.getPage());
                break;
            case 1:
                fragment.loadAlarms(fragment.getPage(), fragment.getStart());
                break;
            case 2:
                fragment.loadByTypes(fragment.getPage(), fragment.getTypeCodes());
                break;
            case 3:
                fragment.loadByCompany(fragment.getPage(), fragment.getCheckworkss());
                break;
            case 4:
                fragment.loadByTime(fragment.getPage(), fragment.getStartTime(), fragment.getEndTime());
                break;
            // Any type other than 0 to 4, negative values included, falls through to the risk-rank
            // search by sort key and name.
            default:
                fragment.loadByRiskRank(fragment.getPage(), fragment.getSortKey(),
                        fragment.getName());
                break;
        }
    }

}
