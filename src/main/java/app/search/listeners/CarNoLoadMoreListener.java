package app.search.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CarNoLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CarNoSearchActivity activity;

    /**
     * The page advances before the request, and onError steps it back. Setting loadMore to true
     * makes the callback append rather than replace.
     */
    @Override
    public final void onLoadMoreRequested() {//加載更多數據（上拉刷新）
        CarNoSearchActivity.setPage(activity, CarNoSearchActivity.getPage(activity) + 1);
        CarNoSearchActivity.setLoadMore(activity, true);
        CarNoSearchActivity.search(activity, CarNoSearchActivity.getKeyword(activity), CarNoSearchActivity.getPage(activity), CarNoSearchActivity.getSearchType(activity));
    }

    public CarNoLoadMoreListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
