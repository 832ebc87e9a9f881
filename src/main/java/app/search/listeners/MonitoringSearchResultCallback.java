/*
 * Handles the outcome of a vehicle search for the monitoring search activity. Both paths first
 * call finishDelayed and later saveKeyword. An error shows the history panel, hides the results
 * list and toasts the message. Success swaps the two panels, replaces the activity's vehicle list
 * with the returned one and hands it to the search adapter.
 */
package app.search.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.SearchVehicleBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.search.MonitoringSearchActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

/*
 * 搜索car结果
 */

public final class MonitoringSearchResultCallback implements ResultCallback<SearchVehicleBean> {

    public final MonitoringSearchActivity activity;

    public MonitoringSearchResultCallback(MonitoringSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // On error the results list is only made invisible, so earlier results stay in the adapter
        // rather than being cleared.
        activity.finishDelayed();
        LinearLayout llSearchHistory = (LinearLayout) activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        Intrinsics.checkExpressionValueIsNotNull((Object) llSearchHistory, "llSearchHistory");
        llSearchHistory.setVisibility(View.VISIBLE);
        RecyclerView rv = (RecyclerView) activity.findCachedViewById(ResourceIds.ViewIds.rv);
        Intrinsics.checkExpressionValueIsNotNull((Object) rv, "rv");
        rv.setVisibility(View.INVISIBLE);
        activity.saveKeyword();
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull SearchVehicleBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        this.activity.finishDelayed();
        RecyclerView rv = (RecyclerView) this.activity.findCachedViewById(ResourceIds.ViewIds.rv);
        Intrinsics.checkExpressionValueIsNotNull((Object) rv, "rv");
        rv.setVisibility(View.VISIBLE);
        LinearLayout llSearchHistory = (LinearLayout) this.activity.findCachedViewById(ResourceIds.ViewIds.llSearchHistory);
        Intrinsics.checkExpressionValueIsNotNull((Object) llSearchHistory, "llSearchHistory");
        llSearchHistory.setVisibility(View.INVISIBLE);
        this.activity.saveKeyword();

        // The old list is cleared first, so when the response has no list the adapter below
        // receives an empty list and earlier results disappear.
        this.activity.getVehicleList().clear();

        SearchVehicleBean.DataBean data = t.getData();
        // A null data object throws here, before the list check, so only a null list inside data
        // reaches the no-vehicles toast.
        Intrinsics.checkExpressionValueIsNotNull((Object) data, "t.data");
        if (data.getList() != null) {
            MonitoringSearchActivity monitoringSearchActivity = this.activity;
            SearchVehicleBean.DataBean data2 = t.getData();
            Intrinsics.checkExpressionValueIsNotNull((Object) data2, "t.data");
            List<SearchVehicleBean.DataBean.ListBean> list = data2.getList();
            Intrinsics.checkExpressionValueIsNotNull((Object) list, "t.data.list");
            monitoringSearchActivity.setVehicleList(list);
        } else {
            // The toast reads "no matching vehicles".
            this.activity.showToast("没有相关车辆");
        }
        // Runs on both branches. getVehicleList is read after any replacement, so the adapter gets
        // either the new list or the cleared one.
        this.activity.getSearchAdapter().setNewData(this.activity.getVehicleList());

    }
}
