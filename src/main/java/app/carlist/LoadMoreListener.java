/*
 * Fetches the next page when the adapter asks for more rows. It raises the page number first, so
 * page 1 becomes 2 before the request, and sets loadMore so the callback appends on success and
 * steps back on failure.
 */
package app.carlist;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.carList.NewAllCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final NewAllCarActivity activity;

    @Override
    public final void onLoadMoreRequested() {
        int page = this.activity.getMPageNum();
        this.activity.setMPageNum(page + 1);
        this.activity.setLoadMore(true);
        // A nonzero total, set when an alarm type was chosen, keeps the filtered request. Total 0
        // uses the overload without an alarm type.
        if (this.activity.getTotal() != 0) {
            this.activity.getAllCar(this.activity.getMCompanyId(), this.activity.getMAlarmType(), this.activity.getMGroupId(), this.activity.getMPageNum(), this.activity.getMPageSize());
        } else {
            this.activity.getAllCar(this.activity.getMCompanyId(), this.activity.getMGroupId(), this.activity.getMPageNum(), this.activity.getMPageSize());
        }

    }

    public LoadMoreListener(NewAllCarActivity activity) {
        this.activity = activity;
    }
}
