package app.carlist;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Asks for the next page, choosing the filtered or the plain request by the total flag.
 */
public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final NewAllCarActivity activity;

    @Override
    public final void onLoadMoreRequested() {
        int page = NewAllCarActivity.getPage(this.activity);
        // Page is raised before the request. The callbacks lower it again on error.
        NewAllCarActivity.setPage(this.activity, page + 1);
        // loading true tells the callback to add rows rather than replace them.
        NewAllCarActivity.setLoading(this.activity, true);
        // Nonzero total means a risk filter is active; AlarmTypeSelectListener sets it to 1.
        if (NewAllCarActivity.getTotal(this.activity) != 0) {
            this.activity.fetchFilteredCarList(NewAllCarActivity.getCompanyId(this.activity), NewAllCarActivity.getAlarmType(this.activity), NewAllCarActivity.getGroupId(this.activity), NewAllCarActivity.getPage(this.activity), NewAllCarActivity.getPageSize(this.activity));
        } else {
            this.activity.fetchCarList(NewAllCarActivity.getCompanyId(this.activity), NewAllCarActivity.getGroupId(this.activity), NewAllCarActivity.getPage(this.activity), NewAllCarActivity.getPageSize(this.activity));
        }

    }

    public LoadMoreListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
