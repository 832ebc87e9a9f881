/*
 * Fetches the next page of car results for the current keyword when the list asks for more,
 * raising the page number by one first.
 */
package app.search.listeners;

import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CarNoLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CarNoSearchActivity activity;

    @Override
    public final void onLoadMoreRequested() {//加載更多數據（上拉刷新）
        activity.setPageNum(activity.getPageNum() + 1);
        // Setting loading makes CarNoSearchCallback append the page instead of clearing the list.
        activity.setLoading(true);
        activity.search(activity.getKeyword(), activity.getPageNum(), activity.getPageSize());
    }

    public CarNoLoadMoreListener(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
