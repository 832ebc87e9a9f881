/*
 * Maps one page of the alarm history server response onto the activity's list. Load-more requests,
 * which are flagged silent, append to the current rows, while every other request empties the list
 * first. Every server item becomes a new AlarmHistoryBean created with two false flags and filled
 * field by field. A null or empty page marks the end of load-more. A failure undoes a silent
 * load's page increment and shows the error text as a toast.
 */
package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryServerBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class AlarmHistoryPageCallbackCopy implements ResultCallback<AlarmHistoryServerBean>{
   public final AlarmHistoryActivity activity;

   public AlarmHistoryPageCallbackCopy(AlarmHistoryActivity activity){
       this.activity = activity;
   }

    @Override
    public void onError(@NotNull String msg) {
        activity.getMLoadingDialog();
        // After a failed load-more, steps the page number back by one, so the next load-more asks
        // again for the page that failed.
        if (activity.getSilentRefresh()) {
            activity.setPageNo(activity.getPageNo() - 1);
            // The adapter's load-more footer switches to its failed state, letting the user retry
            // the same page.
            activity.getMAlarmHistoryAdapter().loadMoreFail();
        }
        // The message is shown whether the failure came from a first load or a load-more.
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmHistoryServerBean t) {
        activity.getMLoadingDialog();

        if (!activity.getSilentRefresh()) {
            //若是静默刷新，则不将旧数据清除掉，否则将旧数据清除掉
            activity.getAlarmList().clear();
        }
        AlarmHistoryServerBean.DataBean data = t.getData();
        List<AlarmHistoryServerBean.DataBean.ListBean> list = data.getList();
        List<AlarmHistoryBean> results = new ArrayList<AlarmHistoryBean>();
        // No items means there is no more data. After a non-silent load the list was already
        // cleared, so nothing remains shown.
        if (list != null && list.size() > 0) {
            for (AlarmHistoryServerBean.DataBean.ListBean bean : list) {
                AlarmHistoryBean historyBean = new AlarmHistoryBean(false, false);
                // The alarm type must be a plain decimal integer string, for example "5" becomes
                // 5; anything else makes parseInt throw and stops the mapping.
                historyBean.setAlarmType(Integer.parseInt(bean.getAlarmType()));
                historyBean.setOwnerName(bean.getOwnerName());
                historyBean.setPlateNumber(bean.getPlateNumber());
                historyBean.setBrand(bean.getBmName());
                historyBean.setVin(bean.getVin());
                historyBean.setAlarm(Integer.parseInt(bean.getAlarm()));
                historyBean.setAlarmId(bean.getAlarmId());
                historyBean.setVdId(bean.getVehicleId());
                historyBean.setAlarmCode(bean.getAlarmCodeName());
                historyBean.setBeginAddress(bean.getAlarmAddress());
                // Latitude and longitude are kept as their text form, for example 120.25 becomes
                // "120.25".
                historyBean.setBeginLatitude(String.valueOf(bean.getBeginLatitude()));
                historyBean.setBeginLongitude(String.valueOf(bean.getBeginLongitude()));
                historyBean.setBeginTime(bean.getAlarmTime());
                results.add(historyBean);
            }
            // All rows of the page are appended in one step, after any rows kept from earlier
            // pages.
            activity.getAlarmList().addAll(results);
            // The full activity list is handed to the adapter again, so earlier pages and the new
            // page redraw together.
            activity.getMAlarmHistoryAdapter().setNewData(activity.getAlarmList());
        } else {
            activity.getMAlarmHistoryAdapter().notifyDataSetChanged();
            // This tells the adapter there are no further pages, so it stops asking for more.
            activity.getMAlarmHistoryAdapter().loadMoreEnd();
        }
    }
}
