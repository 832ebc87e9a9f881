package listener;

import app.callbacks.ResultCallback;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Shows one page of the alarm list. A new load (loadOrRefresh false) replaces the rows, a load-more
 * appends them; an empty page ends load-more.
 */
public class AlarmListCallback implements ResultCallback<AlarmBean> {
    public final AlarmFragment fragment;

    public AlarmListCallback(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        fragment.hideLoading();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmBean t) {
        fragment.hideLoading();
        if (!fragment.getLoadOrRefresh())
            fragment.getList().clear();
        List<AlarmBean.DataBean.ListBean> alarms = t.getData().getList();
        if (alarms != null && alarms.size() > 0) {
            fragment.getList().addAll(alarms);
            fragment.getMAlarmAdapter().setNewData(fragment.getList());
        } else {
            fragment.getMAlarmAdapter().notifyDataSetChanged();
            fragment.getMAlarmAdapter().loadMoreEnd();
        }
    }
}
