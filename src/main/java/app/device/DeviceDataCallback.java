/*
 * Fills an RvDeviceFragment's device list from a fetch result. On success it stores the returned
 * devices. For each device it then resets the type to 0 and builds display strings for the
 * distance from the vehicle's current position to the device's GPS, base-station and Wi-Fi fixes.
 * It also appends a JumpTrackBean holding the data the track screen needs to the fragment's track
 * list. The adapter is refreshed once, after every entry has been processed. On failure only the
 * loading tip changes, to its empty state.
 */
package app.device;

import app.resources.ResourceIds;

import android.annotation.SuppressLint;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean;
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.RvDeviceFragment;
import com.bellenia.cxmfinancialriskcontrol.widget.LoadingTip;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.platform.DensityUtil;

import app.callbacks.ResultCallback;

/** * 设备列表获取   */
public final class DeviceDataCallback implements ResultCallback<MonitorDeviceBean> {
    public final RvDeviceFragment fragment;

    public DeviceDataCallback(RvDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull String msg) {

        ((LoadingTip) fragment.findCachedView(ResourceIds.ViewIds.loadingTip)).showEmpty();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(@NotNull MonitorDeviceBean t) {
        ((LoadingTip) fragment.findCachedView(ResourceIds.ViewIds.loadingTip)).dismiss();
        fragment.setDeviceList(t.getData());

        // Each device entry is edited in place; the adapter later shows these edited entries.
        for (MonitorDeviceBean.DataBean dataBean : (List<MonitorDeviceBean.DataBean>) fragment.getDeviceList()) {
            dataBean.setType(0);
            LatLng currLatLng = null;
            // With no vehicle bean, or a bean with no current position, none of the three distance
            // labels is set.
            if (fragment.getDataBean() != null) {
                currLatLng = fragment.getDataBean().getCurrLatLng();
            }
            if (currLatLng != null) {
                double gpsLatitude = dataBean.getGpsLatitude();
                double gpsLongitude = dataBean.getGpsLongitude();
                LatLng gpsLatLng = new LatLng(gpsLatitude, gpsLongitude);
                // DistanceUtil gives the straight-line distance between the two points;
                // formatDistance turns it into the text that follows the "距你" prefix.
                double distance = DistanceUtil.getDistance(currLatLng, gpsLatLng);
                dataBean.setGpsDistance("距你" + DensityUtil.formatDistance(distance));
            }

            // 坐标为空字符串时显示0km
            if (currLatLng != null) {
                String stationLatitude = dataBean.getStationLatitude();
                // Station coordinates arrive as strings and are parsed only when both are
                // non-empty; if either is empty the label falls back to "距你0km". The Wi-Fi block
                // below follows the same rule.
                if (dataBean.getStationLongitude().length() > 0 && stationLatitude.length() > 0) {
                    double stationLat = Double.parseDouble(stationLatitude);
                    double stationLng = Double.parseDouble(dataBean.getStationLongitude());


                    LatLng stationLatLng = new LatLng(stationLat, stationLng);
                    double distance = DistanceUtil.getDistance(currLatLng, stationLatLng);
                    dataBean.setStationDistance("距你" + DensityUtil.formatDistance(distance));
                } else {
                    dataBean.setStationDistance("距你0km");
                }

            }

            if (currLatLng != null) {
                String wifiLatitude = dataBean.getWifiLatitude();
                if (dataBean.getWifiLongitude().length() > 0 && wifiLatitude.length() > 0) {
                    double wifiLat = Double.parseDouble(wifiLatitude);
                    double wifiLng = Double.parseDouble(dataBean.getWifiLongitude());
                    LatLng wifiLatLng = new LatLng(wifiLat, wifiLng);
                    double distance = DistanceUtil.getDistance(currLatLng, wifiLatLng);
                    dataBean.setWifiDistance("距你" + DensityUtil.formatDistance(distance));
                } else {
                    dataBean.setWifiDistance("距你0km");
                }
            }

            //跳转轨迹所需数据
            JumpTrackBean jumpTrackBean = new JumpTrackBean();
            jumpTrackBean.setLocationAddress(dataBean.getGpsAddr());
            jumpTrackBean.setLocationTime(dataBean.getGpsLocationTime());
            // The upload time is left empty. Plate, VIN and vehicle id are added later by the
            // child-click listener, when the track screen is opened.
            jumpTrackBean.setLocationUploadTime("");
            jumpTrackBean.setAcc(dataBean.getAcc());
            jumpTrackBean.setGuid(dataBean.getGuid());
            // Track entries are appended in device order; the child-click listener reads the track
            // list and the device list at the same index.
            fragment.getTrackList().add(jumpTrackBean);
        }

        fragment.getDeviceAdapter().setNewData(fragment.getDeviceList());

    }


}
