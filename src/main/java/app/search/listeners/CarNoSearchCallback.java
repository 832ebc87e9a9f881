/*
 * Applies a car search result to CarNoSearchActivity, hiding the loading indicator first in both
 * paths. On failure the history panel returns, the page number steps back and load-more is marked
 * failed. On success the result list shows, and the new rows are appended or load-more ends when
 * none came. The loading flag set by the search listeners decides whether older rows are kept.
 */
package app.search.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.CarListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.CarNoSearchActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.resources.ResourceIds;

import app.callbacks.ResultCallback;

public final class CarNoSearchCallback implements ResultCallback<CarListBean> {
    public final CarNoSearchActivity activity;

    @Override
    public void onError(@NotNull String msg) {//搜尋結果-失敗
        activity.hideLoading();
        LinearLayout historyLayout = (LinearLayout) activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        historyLayout.setVisibility(View.VISIBLE);
        RecyclerView resultList = (RecyclerView) activity.findCachedViewById(ResourceIds.ViewIds.rv);
        resultList.setVisibility(View.INVISIBLE);
        // For example, a failed load-more of page 3 leaves pageNum at 2, so the next load-more
        // asks for page 3 again.
        activity.setPageNum(activity.getPageNum() - 1);
        activity.getMSearHistoryAdapter().loadMoreFail();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull CarListBean carListBean) {//搜尋結果-成功
        activity.hideLoading();
        RecyclerView resultList = (RecyclerView) activity.findCachedViewById(ResourceIds.ViewIds.rv);
        resultList.setVisibility(View.VISIBLE);
        LinearLayout historyLayout = (LinearLayout) activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        historyLayout.setVisibility(View.INVISIBLE);

        // A fresh search (loading false) drops the old rows; a load-more keeps them.
        if (!activity.isLoading()) {
            activity.getCarList().clear();
        }

        if (carListBean.getData() != null) {
            CarListBean.DataBean data = carListBean.getData();
            List<CarListBean.DataBean.ListBean> list = data.getList();
            if (list != null && list.size() > 0) {
                activity.getCarList().addAll(list);
                // The adapter gets the whole accumulated list, so it shows every page loaded so
                // far.
                activity.getMSearHistoryAdapter().setNewData(activity.getCarList());
            } else {
                activity.showToast("没有相关车辆");
                activity.getMSearHistoryAdapter().loadMoreEnd();
                activity.getMSearHistoryAdapter().notifyDataSetChanged();
            }
        } else {
            // Missing data ends load-more like an empty list does, but without the toast.
            activity.getMSearHistoryAdapter().loadMoreEnd();
            activity.getMSearHistoryAdapter().notifyDataSetChanged();
        }
    }

    public CarNoSearchCallback(CarNoSearchActivity activity) {
        this.activity = activity;
    }
}
