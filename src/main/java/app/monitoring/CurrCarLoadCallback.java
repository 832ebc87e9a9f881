/*
 * Handles the outcome of a request for the current car list. Both paths call
 * fragment.scheduleDelayed first. On error it sets the empty view and shows the message as a
 * toast. On success it rebuilds the fragment's car list from the response, turning each entry into
 * a CusListBean with a distance label. It then passes that same list to the adapter, to an
 * EventBus event and to the activity.
 */
package app.monitoring;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bellenia.cxmfinancialriskcontrol.bean.ByChoseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.bean.Event;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.CurrCarFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.platform.DensityUtil;

public final class CurrCarLoadCallback implements ResultCallback<ByChoseBean> {
    public final CurrCarFragment fragment;

    public CurrCarLoadCallback(CurrCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        // The existing car list is left as it is; only the empty view is set, and the adapter
        // shows it when it has no rows.
        fragment.scheduleDelayed();
        fragment.getMMonitoringCurrCarAdapter().setEmptyView(fragment.getMEmptyView());
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull ByChoseBean t) {
        fragment.scheduleDelayed();
        // The adapter is taken from the activity on each success, so both later adapter calls act
        // on the activity's adapter.
        fragment.setMMonitoringCurrCarAdapter(fragment.getMCurrCarActivity().getAdapter());
        ByChoseBean.DataBean data = t.getData();//请求返回数据

        List<ByChoseBean.DataBean.ListBean> list = data != null && data.getList() != null ? data.getList() : new ArrayList<ByChoseBean.DataBean.ListBean>();//返回车辆列表
        // The list is replaced, not appended, so an empty response, or one without data or list,
        // leaves the screen with no cars.
        fragment.getCarList().clear();

        for (ByChoseBean.DataBean.ListBean listBean : list) {//转为车辆列表加入到carList当中
            CusListBean topListBean = new CusListBean();
            topListBean.setAlarmType(listBean.getAlarmType());
            topListBean.setBrandName(listBean.getBrandName());
            topListBean.setId(listBean.getId());
            topListBean.setLastLatitude(listBean.getLastLatitude());
            topListBean.setLastLongitude(listBean.getLastLongitude());
            topListBean.setLocationAddr(listBean.getLocationAddr());
            topListBean.setModelName(listBean.getModelName());
            topListBean.setOwnerName(listBean.getOwnerName());
            topListBean.setPlateNumber(listBean.getPlateNumber());
            topListBean.setSpeed(listBean.getSpeed());
            topListBean.setSeriesName(listBean.getSeriesName());
            topListBean.setVin(listBean.getVin());
            // Every car gets the same current position, read from the fragment during conversion,
            // and that position may be null.
            topListBean.setCurrLatLng(fragment.getLocation());
            topListBean.setVehicleColor(listBean.getColor());//车辆颜色
            String distanceStr;
            if (fragment.getLocation() != null) {//自身位置不为空，计算车辆与自身间距
                // The label is the distance from the fragment's location to the car's last
                // coordinates, formatted by DensityUtil.formatDistance and prefixed with "距你".
                LatLng latLng = new LatLng(topListBean.getLastLatitude(), topListBean.getLastLongitude());
                double distance = DistanceUtil.getDistance(fragment.getLocation(), latLng);
                distanceStr = "距你" + DensityUtil.formatDistance(distance);
            } else {
                // Without a location the label falls back to a fixed zero distance rather than
                // staying unset.
                distanceStr = "距你0km";
            }
            topListBean.setDistance(distanceStr);
            fragment.getCarList().add(topListBean);
        }

        fragment.getMMonitoringCurrCarAdapter().setNewData(fragment.getCarList());
        fragment.getMMonitoringCurrCarAdapter().setEmptyView(fragment.getMEmptyView());
        // This list uses event code 3, while FollowLoadCallback posts code 2, so subscribers can
        // tell the two apart by code.
        Event event = new Event<>(3, fragment.getCarList());//发送消息
        EventBus.getDefault().post(event);
        fragment.getMCurrCarActivity().setCurrCarList(fragment.getCarList());
    }
}
