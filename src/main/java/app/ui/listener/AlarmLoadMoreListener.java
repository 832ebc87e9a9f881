package app.ui.listener;

import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Fetches the next page when the adapter reaches the end of the list, keeping whichever filter
 * produced the results now shown.
 */
public final class AlarmLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final AlarmFragment fragment;

    public AlarmLoadMoreListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page number is raised before the switch so every branch below requests the new page.
        AlarmFragment.access$setPageNum$p(fragment, AlarmFragment.access$getPageNum$p(fragment) + 1);
        // Set to true so AlarmSearchCallback keeps the items already shown instead of clearing
        // them.
        AlarmFragment.access$setRefresh$p(fragment, true);
        // Load the next page using the filter that is currently active
        switch (AlarmFragment.access$getSearchType$p(fragment)) {
            case 0:
                AlarmFragment.loadPage(fragment, AlarmFragment.access$getPageNum$p(fragment));
                break;
            case 1:
                fragment.loadAlarms(AlarmFragment.access$getPageNum$p(fragment), AlarmFragment.access$getRiskRank$p(fragment));
                break;
            case 2:
                fragment.loadByTypes(AlarmFragment.access$getPageNum$p(fragment), AlarmFragment.access$getTypeFilter$p(fragment));
                break;
            case 3:
                fragment.loadByCompany(AlarmFragment.access$getPageNum$p(fragment), AlarmFragment.access$getOwnerName$p(fragment));
                break;
            case 4:
                fragment.loadByTime(AlarmFragment.access$getPageNum$p(fragment), AlarmFragment.access$getStartTime$p(fragment), AlarmFragment.access$getEndTime$p(fragment));
                break;
            default:
                // Any searchType outside 0–4 falls back to the keyword search.
                AlarmFragment.loadAlarmsWith(fragment, AlarmFragment.access$getPageNum$p(fragment), AlarmFragment.access$getRequestKeyword$p(fragment),
                        AlarmFragment.access$getSearchText$p(fragment));
                break;
        }
    }

}
