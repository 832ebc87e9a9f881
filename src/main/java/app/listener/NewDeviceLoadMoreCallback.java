/*
 * Handles a device-page response for the activity. On failure it stops the refresh spinner, rolls
 * back the page if a load-more was in flight, marks the adapter's load-more as failed and shows
 * the message. On success it merges the page into the shared device list.
 */
package app.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import com.bellenia.cxmfinancialriskcontrol.bean.NewDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.deviceList.NewAllDeviceActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;

public final class NewDeviceLoadMoreCallback implements ResultCallback<NewDeviceBean> {
    public final NewAllDeviceActivity activity;

    public NewDeviceLoadMoreCallback(NewAllDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(ResourceIds.ViewIds.srf);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        NewAllDeviceActivity newAllDeviceActivity = this.activity;
        // Only load-more requests advanced the page, so only they are stepped back; a failed
        // refresh leaves page 1 in place.
        if (newAllDeviceActivity.isLoadMore()) {
            newAllDeviceActivity.setPage(newAllDeviceActivity.getPage() - 1);
        }
        this.activity.getMNewDeviceAdapter().loadMoreFail();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull NewDeviceBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(ResourceIds.ViewIds.srf);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "srf");
        swipeRefreshLayout.setRefreshing(false);
        // With loadMore false the old rows are dropped first, so the page replaces the list;
        // otherwise it is appended.
        if (!this.activity.isLoadMore()) {
            this.activity.getDeviceList().clear();
        }
        if (t.getData() != null) {
            NewDeviceBean.DataBean data = t.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
            List<NewDeviceBean.DataBean.ListBean> list = data.getList();
            // For a null or zero-size list, the adapter is told no more pages exist and is
            // redrawn, and nothing is added. For example, with 20 rows shown and page 3 returning
            // none, the 20 rows stay and load-more stops.
            if (list == null || list.size() <= 0) {
                this.activity.getMNewDeviceAdapter().loadMoreEnd();
                this.activity.getMNewDeviceAdapter().notifyDataSetChanged();
                return;
            }
            this.activity.getDeviceList().addAll(list);
            this.activity.getMNewDeviceAdapter().setNewData(this.activity.getDeviceList());
        } else {
            // A response with no data object only redraws the adapter, without ending load-more.
            this.activity.getMNewDeviceAdapter().notifyDataSetChanged();
        }
    }
}
