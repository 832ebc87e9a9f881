/*
 * Handles one page of the follow list, which is loaded in pages. Both paths call
 * fragment.scheduleDelayed first. A non-empty page is converted to CusListBean rows with distance
 * labels and appended to the fragment's car list. The whole list then goes to the adapter, to an
 * EventBus event and to the activity. A missing or empty page ends loading more, and an error
 * rolls the page number back.
 */
package app.monitoring;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bellenia.cxmfinancialriskcontrol.bean.ByChoseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.bean.Event;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.FollowFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.platform.DensityUtil;

public final class FollowLoadCallback implements ResultCallback<ByChoseBean> {
    public final FollowFragment fragment;

    public FollowLoadCallback(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {
        fragment.scheduleDelayed();
        fragment.getMMonitoringCurrCarAdapter().setEmptyView(fragment.getMEmptyView());
        // This undoes the increment that FollowLoadMoreListener makes before a request. If a
        // request for page 3 fails, page goes back to 2, and the next load-more adds one and asks
        // for page 3 again.
        fragment.setPage(fragment.getPage() - 1);
        // loadMoreFail marks the adapter's load-more footer as failed, so the user can retry.
        fragment.getMMonitoringCurrCarAdapter().loadMoreFail();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(@NotNull ByChoseBean t) {
        fragment.scheduleDelayed();
        fragment.setMMonitoringCurrCarAdapter(fragment.getMCurrCarActivity().getAdapter());
        // A null data object and a null or empty list are handled the same way: both count as the
        // end of the pages.
        if (t.getData() != null) {
            ByChoseBean.DataBean data = t.getData();
            List<ByChoseBean.DataBean.ListBean> list = data.getList();
            if (list != null && list.size() > 0) {
                List<CusListBean> topBeans = new ArrayList<>();//关注列表
                for (ByChoseBean.DataBean.ListBean listBean : list) {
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
                    // Every row gets the fragment's current position, which may be null, and the
                    // label falls back to a fixed zero distance when it is.
                    topListBean.setCurrLatLng(fragment.getLocation());
                    String distanceStr;
                    if (fragment.getLocation() != null) {
                        LatLng latLng = new LatLng(topListBean.getLastLatitude(), topListBean.getLastLongitude());
                        double distance = DistanceUtil.getDistance(fragment.getLocation(), latLng);
                        DensityUtil.formatDistance(distance);
                        distanceStr = "距你" + DensityUtil.formatDistance(distance);
                    } else {
                        distanceStr = "距你0km";
                    }
                    topListBean.setDistance(distanceStr);
                    topBeans.add(topListBean);
                }
                // Rows are appended and the list is not cleared here, so each page adds to the
                // ones before it.
                fragment.getCarList().addAll(topBeans);
                // The adapter receives the whole collected list, not just the new page.
                fragment.getMMonitoringCurrCarAdapter().setNewData(fragment.getCarList());
                // The follow list uses event code 2, while CurrCarLoadCallback posts code 3.
                Event<List> event = new Event<>(2, fragment.getCarList());
                //发送消息
                EventBus.getDefault().post(event);
                fragment.getMCurrCarActivity().setFollowCarList(fragment.getCarList());
            } else {
                // loadMoreEnd tells the adapter there are no more pages, and notifyDataSetChanged
                // redraws the rows already shown.
                fragment.getMMonitoringCurrCarAdapter().setEmptyView(fragment.getMEmptyView());
                fragment.getMMonitoringCurrCarAdapter().loadMoreEnd();
                fragment.getMMonitoringCurrCarAdapter().notifyDataSetChanged();
            }
        } else {
            fragment.getMMonitoringCurrCarAdapter().setEmptyView(fragment.getMEmptyView());
            fragment.getMMonitoringCurrCarAdapter().loadMoreEnd();
            fragment.getMMonitoringCurrCarAdapter().notifyDataSetChanged();
        }
    }
}
