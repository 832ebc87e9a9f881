/*
 * Applies a device search result to DevicesNoSearchActivity, hiding the loading indicator first in
 * both paths. On failure the history panel returns, the page number steps back and load-more is
 * marked failed. On success the old rows are dropped unless loading is set, and the result list
 * shows. New rows are then appended, or load-more ends.
 */
package app.search.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.DevicesNoSearchActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.resources.ResourceIds;

import app.callbacks.ResultCallback;

public final class DevicesNoSearchCallback implements ResultCallback<SearchDeviceBean> {
    public final DevicesNoSearchActivity activity;

    @Override
    public void onError(@NotNull String msg) {//搜尋結果-失敗
        this.activity.hideLoading();
        LinearLayout historyLayout = (LinearLayout) this.activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        historyLayout.setVisibility(View.VISIBLE);
        RecyclerView resultList = (RecyclerView) this.activity.findCachedViewById(ResourceIds.ViewIds.rv);
        resultList.setVisibility(View.INVISIBLE);
        // For example, a failed load-more of page 3 leaves pageNum at 2, so the next load-more
        // requests page 3 again.
        this.activity.setPageNum(activity.getPageNum() - 1);
        activity.getMSearDeviceHistoryAdapter().loadMoreFail();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchDeviceBean t) {//搜尋結果-成功
        this.activity.hideLoading();
        // The list is cleared before the views are switched. Only a fresh search (loading false)
        // drops earlier rows.
        if (!activity.isLoading()) {
            activity.getDeviceList().clear();
        }

        RecyclerView resultList = (RecyclerView) this.activity.findCachedViewById(ResourceIds.ViewIds.rv);
        resultList.setVisibility(View.VISIBLE);
        LinearLayout historyLayout = (LinearLayout) this.activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        historyLayout.setVisibility(View.INVISIBLE);
        if (t.getData() != null) {
            SearchDeviceBean.DataBean data = t.getData();
            List<SearchDeviceBean.DataBean.ListBean> list = data.getList();
            if (list != null && list.size() > 0) {
                activity.getDeviceList().addAll(list);
                // The adapter gets the whole accumulated list, so it shows every page loaded so
                // far.
                activity.getMSearDeviceHistoryAdapter().setNewData(activity.getDeviceList());
            } else {
                activity.getMSearDeviceHistoryAdapter().loadMoreEnd();
                activity.getMSearDeviceHistoryAdapter().notifyDataSetChanged();
                // The toast comes after load-more is ended, the reverse of the car callback's
                // order.
                this.activity.showToast("没有相关设备");
            }
        } else {
            // Missing data ends load-more like an empty list, but shows no toast.
            activity.getMSearDeviceHistoryAdapter().loadMoreEnd();
            activity.getMSearDeviceHistoryAdapter().notifyDataSetChanged();
        }
    }

    public DevicesNoSearchCallback(DevicesNoSearchActivity activity) {
        this.activity = activity;
    }
}
