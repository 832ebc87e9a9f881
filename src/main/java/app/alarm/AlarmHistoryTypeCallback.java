/*
 * Loads alarm-history search results for AlarmHistoryActivity, mapping server rows into
 * AlarmHistoryBean items. It follows AlarmHistoryCallback's flow. The activity's silent-refresh
 * flag decides between clearing the list and appending to it, and a failed load-more steps the
 * page number back. Unlike that callback, it also parses each row's alarm type, does not copy the
 * vehicle color, and toasts a fixed notice when the result is empty.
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
import app.platform.ToastUtils;

public final class AlarmHistoryTypeCallback implements ResultCallback<AlarmHistoryServerBean> {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryTypeCallback(AlarmHistoryActivity activity) {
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
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmHistoryServerBean t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        activity.getMLoadingDialog();
        // A fresh search (silent refresh off) clears the previous results, while a load-more keeps
        // them and appends.
        if (!activity.getSilentRefresh()) {
            activity.getAlarmList().clear();
        }
        AlarmHistoryServerBean.DataBean dataBean = t.getData();
        Intrinsics.checkExpressionValueIsNotNull(dataBean, "t.data");
        List<AlarmHistoryServerBean.DataBean.ListBean> newData = dataBean.getList();
        List<AlarmHistoryBean> list = new ArrayList();
        if (newData != null && newData.size() > 0) {
            Iterator it = newData.iterator();
            while (it.hasNext()) {

                AlarmHistoryServerBean.DataBean.ListBean item = (AlarmHistoryServerBean.DataBean.ListBean) it.next();
                AlarmHistoryBean tempBean = new AlarmHistoryBean(false, false);
                Intrinsics.checkExpressionValueIsNotNull(item, "data");
                String alarmType = item.getAlarmType();
                Intrinsics.checkExpressionValueIsNotNull((Object) alarmType, "data.alarmType");
                // The alarm type and the alarm are both text parsed with Integer.parseInt. For
                // example "2" becomes 2, and a non-numeric value throws NumberFormatException
                // before this page is added to the activity's list.
                tempBean.setAlarmType(Integer.parseInt(alarmType));
                tempBean.setOwnerName(item.getOwnerName());
                tempBean.setPlateNumber(item.getPlateNumber());
                tempBean.setBrand(item.getBmName());
                tempBean.setVin(item.getVin());
                String alarm = item.getAlarm();
                Intrinsics.checkExpressionValueIsNotNull((Object) alarm, "data.alarm");
                tempBean.setAlarm(Integer.parseInt(alarm));
                tempBean.setAlarmId(item.getAlarmId());
                tempBean.setVdId(item.getVehicleId());
                tempBean.setAlarmCode(item.getAlarmCodeName());
                tempBean.setBeginAddress(item.getAlarmAddress());
                tempBean.setBeginLatitude(String.valueOf(item.getBeginLatitude()));
                tempBean.setBeginLongitude(String.valueOf(item.getBeginLongitude()));
                tempBean.setBeginTime(item.getAlarmTime());
                list.add(tempBean);
            }
            // The page is appended only after all its rows have mapped, then the adapter gets the
            // full accumulated list.
            activity.getAlarmList().addAll(list);
            activity.getMAlarmHistoryAdapter().setNewData(activity.getAlarmList());
            // The return skips the empty-result handling below, which runs only when the page is
            // null or empty.
            return;
        }
        // An empty page toasts the notice, redraws the adapter and marks load-more as ended, so no
        // further page is requested by scrolling.
        ToastUtils.showShortPlain("未搜索到报警数据");
        activity.getMAlarmHistoryAdapter().notifyDataSetChanged();
        activity.getMAlarmHistoryAdapter().loadMoreEnd();
    }
}
