package listener;

import android.support.v4.widget.SwipeRefreshLayout;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

/**
 * Pull to refresh reloads page 1 of the unfiltered list, replacing the rows.
 */
public final class AlarmRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AlarmFragment fragment;

    public AlarmRefreshListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.setPage(1);
        fragment.setLoadOrRefresh(false);
        fragment.loadFirstPage(fragment.getPage());
    }
}
