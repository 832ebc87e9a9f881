/*
 * Handles the result of an alarm fetch for an AlarmFragment. On failure the fragment's loading tip
 * switches to its empty state and the message is shown as a toast. On success the tip is hidden
 * and the returned alarm entries are appended to the fragment's alarm list; an empty page instead
 * tells the adapter that loading has ended.
 */
package app.device;

import app.resources.ResourceIds;

import com.bellenia.cxmfinancialriskcontrol.bean.VehicleAlarmBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.AlarmFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

/** * 报警 数据callback   */

public final class AlarmDataCallback implements ResultCallback<VehicleAlarmBean> {
    public final AlarmFragment fragment;

    public AlarmDataCallback(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) fragment.findCachedView(ResourceIds.ViewIds.loadingTip)).showEmpty();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull VehicleAlarmBean t) {
        ((LoadingTip) fragment.findCachedView(ResourceIds.ViewIds.loadingTip)).dismiss();
        List<VehicleAlarmBean.DataBean.ListBean> list = t.getData().getList();
        if (list.size() > 0) {
            fragment.getAlarmList().addAll(list);

            // The adapter is given the whole accumulated list, so each page's rows are added below
            // those from earlier pages.
            fragment.getAlarmAdapter().setNewData(fragment.getAlarmList());
        } else {
          fragment.getAlarmAdapter().loadMoreEnd();
        }


    }

}
