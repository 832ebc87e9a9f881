/*
 * Receives alarm search results for the alarm fragment. On error it shows the message as a toast.
 * On success it converts each search item into the item type the alarm adapter uses, adds the
 * items to the fragment's list and hands that list to the adapter.
 */
package app.ui.listener;

import app.callbacks.ResultCallback;

import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmSearchBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.AlarmFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AlarmSearchCallback implements ResultCallback<AlarmSearchBean> {
    public final AlarmFragment fragment;

    public AlarmSearchCallback(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        fragment.getLoadingDialog();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull AlarmSearchBean t) {
        fragment.getLoadingDialog();
        // When loadOrRefresh is false (a fresh query from page 1), the earlier rows are dropped
        // first. When it is true, as AlarmLoadMoreListener sets it, the new page is appended after
        // them.
        if (!fragment.getLoadOrRefresh())
            fragment.getList().clear();

        AlarmSearchBean.DataBean data = t.getData();
        List< AlarmSearchBean.DataBean.ListBean > searchAlarmList = data.getList();
        List< AlarmBean.DataBean.ListBean> alarmList = new ArrayList<>();
        if (searchAlarmList != null && searchAlarmList.size() > 0) {
            // Convert search results into the list item type used by the alarm adapter
            for (AlarmSearchBean.DataBean.ListBean listBean : searchAlarmList) {
                // Fields are copied across with some renames: getOwerName goes to ownerName,
                // getBmName to brand, getVehicleId to vdId, getAlarmCodeName to alarmCode and
                // getAlarmAddress to beginAddress.
                AlarmBean.DataBean.ListBean listBean1 = new AlarmBean.DataBean.ListBean();
                listBean1.setAlarmType(listBean.getAlarmType());
                listBean1.setOwnerName(listBean.getOwerName());
                listBean1.setPlateNumber(listBean.getPlateNumber());
                listBean1.setBrand(listBean.getBmName());
                listBean1.setVin(listBean.getVin());
                listBean1.setAlarm(listBean.getAlarm());
                listBean1.setAlarmId(listBean.getAlarmId());
                listBean1.setVdId(listBean.getVehicleId());
                listBean1.setAlarmCode(listBean.getAlarmCodeName());
                listBean1.setBeginAddress(listBean.getAlarmAddress());
                // The adapter item stores the coordinates as text, so the numeric latitude and
                // longitude are converted with String.valueOf.
                listBean1.setBeginLatitude(String.valueOf(listBean.getBeginLatitude()));
                listBean1.setBeginLongitude(String.valueOf(listBean.getBeginLongitude()));
                listBean1.setBeginTime(listBean.getAlarmTime());
                alarmList.add(listBean1);
            }
            fragment.getList().addAll(alarmList);
            fragment.getMAlarmAdapter().setNewData(fragment.getList());
        } else {
            // A null or empty page shows a no-results toast and refreshes the adapter, which is
            // now empty if the list was just cleared. It then calls loadMoreEnd so the adapter
            // stops requesting further pages.
            fragment.showToast("暂未搜索到报警数据");
            fragment.getMAlarmAdapter().notifyDataSetChanged();
            fragment.getMAlarmAdapter().loadMoreEnd();
        }
    }

}
