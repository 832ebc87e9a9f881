/*
 * Adds the first alarm of a fetched alarm page to the home screen's alarm list, or shows the error
 * message as a toast on failure.
 */
package app.ui.listener;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.HomeFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HomeAlarmCallback implements ResultCallback<AlarmBean> {
    public final HomeFragment fragment;

    public HomeAlarmCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmBean t) {
        AlarmBean.DataBean data = t.getData();
        List<AlarmBean.DataBean.ListBean> list = data.getList();
        // Only the first item is taken, and it is appended without clearing, so each successful
        // call grows the home list by one. A null or empty list leaves the list untouched.
        if (list != null && list.size() > 0) {
            fragment.getAlarmList().add(list.get(0));
            fragment.getAlarmAdapter().setNewData(fragment.getAlarmList());
        }
    }
}
