/*
 * Turns one page of alarm history from the server into list rows on the activity. A silent load
 * keeps the existing rows and appends the new ones; any other load clears the list first. Each
 * server item is copied field by field into a new AlarmHistoryBean built with two false flags. An
 * empty or missing page ends load-more. On error, a silent load has its page number rolled back,
 * and the message is always shown as a toast.
 */
package app.alarm;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryServerBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.alarm.AlarmHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

public final class AlarmHistoryPageCallback implements ResultCallback<AlarmHistoryServerBean> {
    public final AlarmHistoryActivity activity;

    public AlarmHistoryPageCallback(AlarmHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull String msg) {
        activity.getMLoadingDialog();
        // After a failed load-more, steps the page number back by one, so the next load-more asks
        // again for the page that failed.
        if (activity.getSilentRefresh()) {
            activity.setPageNo(activity.getPageNo() - 1);
            // loadMoreFail puts the adapter's load-more footer into its failed state, so the user
            // can ask for the same page again.
            activity.getMAlarmHistoryAdapter().loadMoreFail();
        }
        // The toast appears for both first-page and load-more failures.
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmHistoryServerBean t) {
        activity.getMLoadingDialog();

        if (!activity.getSilentRefresh()){
            //若是静默刷新，则不将旧数据清除掉，否则将旧数据清除掉
            activity.getAlarmList().clear();
        }
        AlarmHistoryServerBean.DataBean data = t.getData();
        List<AlarmHistoryServerBean.DataBean.ListBean> list = data.getList();
        List<AlarmHistoryBean> results = new ArrayList<AlarmHistoryBean>();
        // A null or empty list counts as the end of the data. On a non-silent load the rows were
        // just cleared, so the list ends up empty.
        if (list != null && list.size() > 0) {
            for (AlarmHistoryServerBean.DataBean.ListBean bean : list) {
                AlarmHistoryBean historyBean = new AlarmHistoryBean(false, false);
                // The alarm type must be a decimal integer string, for example "3" becomes 3; any
                // other text makes parseInt throw, which stops the loop.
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
                // The numeric coordinates are stored as text, for example 30.5 becomes "30.5".
                historyBean.setBeginLatitude(String.valueOf(bean.getBeginLatitude()));
                historyBean.setBeginLongitude(String.valueOf(bean.getBeginLongitude()));
                historyBean.setBeginTime(bean.getAlarmTime());
                results.add(historyBean);
            }
            // New rows are gathered first and then added in one addAll, so a silent load places
            // them after the earlier pages.
            activity.getAlarmList().addAll(results);
            // The adapter receives the whole activity list again, so every loaded page is redrawn
            // together.
            activity.getMAlarmHistoryAdapter().setNewData(activity.getAlarmList());
        } else {
            activity.getMAlarmHistoryAdapter().notifyDataSetChanged();
            // loadMoreEnd makes the adapter stop requesting further pages for this list.
            activity.getMAlarmHistoryAdapter().loadMoreEnd();
        }
    }
}
