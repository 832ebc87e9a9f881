/*
 * Handles the result of reloading the car's latest position. On success it hides the loading tip
 * and reads the first record's coordinates, speed, owner and address. It shows the speed info,
 * then copies those fields into the activity's customer bean along with a distance text. Finally
 * it asks both detail fragments to rebind from that same bean. On failure it shows the empty view
 * and the error message.
 */
package app.listeners2;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bellenia.cxmfinancialriskcontrol.bean.ByChoseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.CurrCarFragment;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.RvDeviceFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import com.bellenia.cxmfinancialriskcontrol.R;
import app.platform.DensityUtil;

// onSuccess：重新加载经纬度数据成功后进行相关逻辑处理
// onError：重新加载经纬度失败后显示空视图，并提示失败信息
public final class CarLocationCallback implements ResultCallback<ByChoseBean> {

    public final CurrCarDetailActivity activity;

    public CarLocationCallback(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NotNull ByChoseBean t) {
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).dismiss();
        //一：获取经纬度，车速，车距，定位等
        ByChoseBean.DataBean data = t.getData();
        //集合不为空就获取第一个
        List<ByChoseBean.DataBean.ListBean> list = data.getList();
        // An empty list still leaves the loading tip dismissed, but nothing else changes, so the
        // fragments keep their previous data.
        if (list.size() > 0) {
            ByChoseBean.DataBean.ListBean listBean = list.get(0);
            //获取经纬度
            double latitude = listBean.getLastLatitude();//纬度
            double longitude = listBean.getLastLongitude();//经度
            String locationAddr = listBean.getLocationAddr();//位置
            double speed = listBean.getSpeed();//车速
            String ownerName = listBean.getOwnerName();//车主
            activity.showSpeedInfo(latitude, longitude, speed);

            //获取当前位置，用于计算与车辆位置的距离
            CusListBean cusListBean = activity.getCusListBean();
            // Stays null when there is no bean or the bean has no current position, and that
            // selects the zero-distance text below.
            LatLng currLatLng = null;
            if (cusListBean != null) {
                currLatLng = cusListBean.getCurrLatLng();
            }
            // Each setter re-reads the bean and checks it for null. With no bean the fields are
            // simply not stored, but the speed info shown above has already been updated.
            if (activity.getCusListBean() != null) {
                activity.getCusListBean().setSpeed(speed);
            }
            if (activity.getCusListBean() != null) {
                activity.getCusListBean().setOwnerName(ownerName);
            }
            if (activity.getCusListBean() != null) {
                activity.getCusListBean().setLocationAddr(locationAddr);
            }
            if (activity.getCusListBean() != null) {
                activity.getCusListBean().setLastLatitude(latitude);
            }
            if (activity.getCusListBean() != null) {
                activity.getCusListBean().setLastLongitude(longitude);
            }
            if (activity.getCusListBean() != null) {
                // Fallback used when the user's own position is unknown. Otherwise the
                // straight-line distance from the map library is passed to the distance formatter
                // and given the same prefix.
                String distance = "距你0km";
                if (currLatLng != null) {
                    distance = "距你" + DensityUtil.formatDistance(DistanceUtil.getDistance(currLatLng, new LatLng(latitude, longitude)));
                }
                activity.getCusListBean().setDistance(distance);
            }
            //二：两个fragment相继刷新ui设置
            if (!activity.isFinishing()) {
                CurrCarFragment currCarFragment = activity.getCurrCarFragment();
                if (currCarFragment != null) {
                    currCarFragment.bindData(activity.getCusListBean());
                }
                RvDeviceFragment rvDeviceFragment = activity.getRvDeviceFragment();
                if (rvDeviceFragment != null) {
                    rvDeviceFragment.bindData(activity.getCusListBean());
                }
            }
        }
    }

    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) activity.findCachedView(R.id.loadingTip)).showEmpty();
        // Shown after the empty view replaces the loading state, so the user sees the failure text
        // from the request.
        activity.showToast(msg);
    }
}
