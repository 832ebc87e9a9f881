/*
 * Handles results of the paged stop-event request for the stop-event screen. A non-empty page is
 * added to the activity's list, and the adapter is given the whole list again. An empty page tells
 * the adapter there is nothing more to load. Errors show a toast.
 */
package app.listeners2;

import com.bellenia.cxmfinancialriskcontrol.bean.StopEventBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.StopEventActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StopEventCallback implements ResultCallback<StopEventBean> {
    public final StopEventActivity activity;

    public StopEventCallback(StopEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        // After a failed load-more, steps the page number back by one, so the next load-more asks
        // again for the page that failed.
        if (activity.getPageNum() > 1) {
            activity.setPageNum(activity.getPageNum() - 1);
            activity.getMStopEventAdapter().loadMoreFail();
        }
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull StopEventBean result) {
        Intrinsics.checkParameterIsNotNull(result, "t");
        StopEventBean.DataBean data = result.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
        List<StopEventBean.DataBean.ListBean> list = data.getList();
        // An empty first page also calls loadMoreEnd. The list itself stays as it was.
        if (list.size() > 0) {
            List<StopEventBean.DataBean.ListBean> stopEventList = activity.getDataList();
            Intrinsics.checkExpressionValueIsNotNull(list, "list");
            // Pages are only ever appended here. Clearing the list for a fresh load has to happen
            // before the first request.
            stopEventList.addAll(list);
            // setNewData receives the full list each time, not just the new page.
            activity.getMStopEventAdapter().setNewData(activity.getDataList());
        } else {
            activity.getMStopEventAdapter().loadMoreEnd();
        }
    }
}
