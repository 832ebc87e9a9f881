/*
 * Handles the result of the chase data request for the car chase screen. On error it turns the
 * loading tip into its empty state and toasts the message. On success it dismisses the tip and
 * stores the data and first device on the activity. It then fills the vehicle and device text
 * views, drops a flat, centred marker at the reported coordinates, and animates the map to zoom 17
 * on that point.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.widget.TextView;

import app.callbacks.ResultCallback;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.bean.ChaseBean;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CarChaseActivity;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import org.jetbrains.annotations.NotNull;

import com.bellenia.cxmfinancialriskcontrol.R;

public final class CarChaseDataCallback implements ResultCallback<ChaseBean> {
    public final CarChaseActivity activity;

    public CarChaseDataCallback(CarChaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The empty state replaces the loading indicator, so a failed request leaves the screen
     * visibly without data as well as showing the message.
     */
    @Override
    public void onError(@NotNull String msg) {
        ((LoadingTip) activity.findCachedViewById(R.id.loadingTip)).showEmpty();
        activity.showToast(msg);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(@NotNull ChaseBean t) {
        ((LoadingTip) activity.findCachedViewById(R.id.loadingTip)).dismiss();
        // Only the first device is stored and shown. When the device list is empty, the device
        // fields are left unfilled.
        activity.setChaseData(t.getData());
        ChaseBean.DataBean data = t.getData();
        // Index 0 is read only after the isEmpty check, so an empty device list gives a null
        // device rather than an IndexOutOfBoundsException.
        ChaseBean.DataBean.DevicesBean device = data.getDevices().isEmpty() ? null : (ChaseBean.DataBean.DevicesBean) data.getDevices().get(0);
        if (device != null) {
            activity.setDevice(device);
        }
        ((TextView) activity.findCachedViewById(R.id.tvCarNo)).setText(data.getVin());
        ((TextView) activity.findCachedViewById(R.id.tvCarModel)).setText(data.getColor());
        ((TextView) activity.findCachedViewById(R.id.tvState)).setText(data.getAcc());
        // The customer is read from the activity and may be null. The speed is cast to int, which
        // truncates, so 59.9 km/h is shown as 59.
        CusListBean customer = activity.getCustomer();
        ((TextView) activity.findCachedViewById(R.id.tvDistance)).setText(
                (customer != null ? customer.getDistance() : null) + " 时速" + (int) data.getSpeed() + "km/h");
        if (device != null) {
            ((TextView) activity.findCachedViewById(R.id.tvDeviceNo)).setText("设备号：" + device.getGuid() + "（" + device.getModel() + "）");
            ((TextView) activity.findCachedViewById(R.id.tvLocationAddress)).setText("位置：" + device.getAddr());
            ((TextView) activity.findCachedViewById(R.id.tvLocationTime)).setText("定位时间：" + device.getLocationTime());
        }
        // 追踪地图
        double longitude = data.getLongitude();
        double latitude = data.getLatitude();
        // LatLng takes latitude first, so the two values are passed in the reverse of the order
        // they were read.
        LatLng latLngBaidu = new LatLng(latitude, longitude);
        // 构建MarkerOption，用于在地图上添加跟踪标志
        MarkerOptions markerOptions = new MarkerOptions();
        // flat(true) keeps the icon lying in the map plane, and the 0.5/0.5 anchor centres the
        // icon on the position instead of hanging it from its bottom edge.
        markerOptions
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(activity.getMarkerIcon())
                .position(latLngBaidu);

        activity.getMBaiduMap().addOverlay(markerOptions);
        // The camera is animated to zoom level 17 centred on the same point as the marker.
        activity.getMBaiduMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLngBaidu, 17f));
    }

}
