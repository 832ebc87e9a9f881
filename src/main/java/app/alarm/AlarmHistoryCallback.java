/*
 * Turns a page of server alarm-history rows into AlarmHistoryBean items for AlarmHistoryActivity's
 * list and adapter. The activity's silent-refresh flag chooses the mode. When it is off, the load
 * is fresh and the shared list is cleared first. When it is on, the load is a load-more and the
 * new rows are appended. An empty page ends load-more, and a failed load-more rolls the page
 * number back.
 */
package app.alarm;

import kotlin.jvm.internal.Intrinsics;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryServerBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class AlarmHistoryCallback implements ResultCallback<AlarmHistoryServerBean> {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryCallback(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        activity.getMLoadingDialog();
        // After a failed load-more, steps the page number back by one, so the next load-more asks
        // again for the page that failed.
        if (activity.getSilentRefresh()) {
            activity.setPageNo(activity.getPageNo() - 1);
            activity.getMAlarmHistoryAdapter().loadMoreFail();
        }
        // The error message is toasted in both modes, but only a load-more failure touches the
        // page number and the adapter.
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmHistoryServerBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        activity.getMLoadingDialog();
        // With silent refresh off, page 1 replaces the old rows. With it on, page 2's rows are
        // added after page 1's in the same list.
        if (!activity.getSilentRefresh()) {
            activity.getAlarmList().clear();
        }
        AlarmHistoryServerBean.DataBean data = t.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "t.data");
        List<AlarmHistoryServerBean.DataBean.ListBean> newData = data.getList();
        List<AlarmHistoryBean> list = new ArrayList();
        // A null or empty page means no further rows. The adapter is redrawn, which shows an empty
        // list after a fresh load, and load-more is marked as ended.
        if (newData != null && newData.size() > 0) {
            Iterator it = newData.iterator();
            while (it.hasNext()) {

                AlarmHistoryServerBean.DataBean.ListBean item = (AlarmHistoryServerBean.DataBean.ListBean) it.next();
                AlarmHistoryBean tempBean = new AlarmHistoryBean(false, false);
                Intrinsics.checkExpressionValueIsNotNull(item, "data");
                tempBean.setOwnerName(item.getOwnerName());
                tempBean.setPlateNumber(item.getPlateNumber());
                tempBean.setBrand(item.getBmName());
                tempBean.setVin(item.getVin());
                String alarm = item.getAlarm();
                Intrinsics.checkExpressionValueIsNotNull((Object) alarm, "data.alarm");
                // The alarm value arrives as text. For example "3" becomes 3, while a non-integer
                // string makes Integer.parseInt throw NumberFormatException. In that case no row
                // of this page reaches the activity's list, even though a fresh load has already
                // cleared it.
                tempBean.setAlarm(Integer.parseInt(alarm));
                tempBean.setAlarmId(item.getAlarmId());
                tempBean.setVdId(item.getVehicleId());
                tempBean.setAlarmCode(item.getAlarmCodeName());
                tempBean.setBeginAddress(item.getAlarmAddress());
                // The coordinates are stored as their String.valueOf text form.
                tempBean.setBeginLatitude(String.valueOf(item.getBeginLatitude()));
                tempBean.setBeginLongitude(String.valueOf(item.getBeginLongitude()));
                tempBean.setBeginTime(item.getAlarmTime());
                tempBean.setVehicleColor(item.getVehicleColor());
                list.add(tempBean);
            }
            // The page is built in a local list first and appended only after every row has
            // mapped.
            activity.getAlarmList().addAll(list);
            // The whole accumulated list is handed to the adapter, not just the new page.
            activity.getMAlarmHistoryAdapter().setNewData(activity.getAlarmList());
        } else {
            activity.getMAlarmHistoryAdapter().notifyDataSetChanged();
            activity.getMAlarmHistoryAdapter().loadMoreEnd();
        }
    }
}
