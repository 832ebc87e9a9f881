/*
 * Fills the alarm type picker from the server's list of alarm codes. On success, it dismisses the
 * loading tip and wraps each entry's name and code in a new AlarmTypeBean with false as its first
 * argument. It then appends these to the activity's type list and hands that list to the adapter.
 * On error, it switches the tip to its empty state and shows the message as a toast.
 */
package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmCodeBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmTypeBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmTypeActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import com.bellenia.cxmfinancialriskcontrol.R;

public final class AlarmTypeCodeCallback implements ResultCallback<AlarmCodeBean> {
    public final AlarmTypeActivity activity;

    public AlarmTypeCodeCallback(AlarmTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        LoadingTip loadingTip = (LoadingTip) this.activity._$_findCachedViewById(R.id.loadingTip);
        loadingTip.showEmpty();
        this.activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmCodeBean t) {
        LoadingTip loadingTip = (LoadingTip) this.activity._$_findCachedViewById(R.id.loadingTip);
        loadingTip.dismiss();
        List<AlarmCodeBean.DataBean> data = t.getData();
        // An empty list leaves the tip dismissed and the adapter untouched, so neither types nor
        // an empty state are shown.
        if (data.size() > 0) {
            Iterator iterator = data.iterator();

            while (iterator.hasNext()) {
                AlarmCodeBean.DataBean bean = (AlarmCodeBean.DataBean) iterator.next();
                // Rows are appended to whatever the type list already holds, since the list is not
                // cleared here.
                this.activity.getAlarmTypes().add(new AlarmTypeBean(false, bean.getName(), bean.getCode()));
            }

            this.activity.getAlarmTypeAdapter().setNewData(this.activity.getAlarmTypes());
        }

    }
}
