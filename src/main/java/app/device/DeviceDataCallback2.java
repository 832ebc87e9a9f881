/*
 * Handles the device-list response for the fragment. It stores the returned devices on the
 * fragment. For each device it builds "距你…" distance texts from the customer's current position to
 * the device's GPS, base-station and Wi-Fi coordinates, then appends a track entry built from the
 * device's GPS fields to the fragment's track list. Distances are set only when both the
 * fragment's customer bean and its current LatLng are non-null; otherwise the three distance
 * fields are left as they were.
 */
package app.device;

import android.annotation.SuppressLint;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bellenia.cxmfinancialriskcontrol.bean.CusListBean;
import com.bellenia.cxmfinancialriskcontrol.bean.JumpTrackBean;
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean;
import com.bellenia.cxmfinancialriskcontrol.ui.fragment.monitoring.currCarDetail.RvDeviceFragment;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;
import app.platform.DensityUtil;

public final class DeviceDataCallback2 implements ResultCallback<com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean> {
    public final RvDeviceFragment fragment;

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(@NotNull MonitorDeviceBean t) {
        // The loop below reads the list back through the fragment's getter, so it walks whatever
        // the fragment holds after this store.
        fragment.setDeviceList(t.getData());
        for (com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean.DataBean dataBean : fragment.getDeviceList()) {
            LatLng latLng = null;
            // The customer position is read again for each device; a null bean or null position
            // skips all three distance blocks for that device.
            CusListBean cusListBean = fragment.getDataBean();
            if (cusListBean != null) {
                latLng = cusListBean.getCurrLatLng();
            }
            if (latLng != null) {
                // GPS位置与当前位置的距离
                double lat = dataBean.getGpsLatitude();
                double lng = dataBean.getGpsLongitude();
                LatLng deviceLatLng = new LatLng(lat, lng);
                // GPS coordinates are already doubles, so unlike the station and Wi-Fi branches
                // there is no emptiness check or parsing here.
                double distance = DistanceUtil.getDistance(latLng, deviceLatLng);
                dataBean.setGpsDistance("距你" + DensityUtil.formatDistance(distance));
            }

            if (latLng != null) {
                // 基站位置与当前位置的距离
                if (!dataBean.getStationLongitude().isEmpty() && !dataBean.getStationLatitude().isEmpty()) {
                    double lat = Double.parseDouble(dataBean.getStationLatitude());
                    double lng = Double.parseDouble(dataBean.getStationLongitude());
                    LatLng stationLatLng = new LatLng(lat, lng);
                    double distance = DistanceUtil.getDistance(latLng, stationLatLng);
                    dataBean.setStationDistance("距你" + DensityUtil.formatDistance(distance));
                } else {
                    dataBean.setStationDistance("距你0km");
                }
            }


            if (latLng != null) {
                // wifi位置与当前位置的距离
                if (!dataBean.getWifiLongitude().isEmpty()) {
                    if (!dataBean.getWifiLatitude().isEmpty()) {
                        double lat = Double.parseDouble(dataBean.getWifiLatitude());
                        double lng = Double.parseDouble(dataBean.getWifiLongitude());
                        LatLng stationLatLng = new LatLng(lat, lng);
                        double distance = DistanceUtil.getDistance(latLng, stationLatLng);
                        dataBean.setWifiDistance("距你" + DensityUtil.formatDistance(distance));
                    } else {
                        dataBean.setWifiDistance("距你0km");
                    }
                } else {
                    dataBean.setWifiDistance("距你0km");
                }
            }

            // 设备轨迹
            JumpTrackBean trackBean = new JumpTrackBean();
            // A track entry is added for every device, whether or not a position was available,
            // with the upload time set to an empty string.
            trackBean.setLocationAddress(dataBean.getGpsAddr());
            trackBean.setLocationTime(dataBean.getGpsLocationTime());
            trackBean.setLocationUploadTime("");
            trackBean.setAcc(dataBean.getAcc());
            trackBean.setGuid(dataBean.getGuid());
            // Entries are appended to the fragment's existing track list in device-list order.
            fragment.getTrackList().add(trackBean);
        }
    }

    @Override
    public void onError(@NotNull String msg) {
    }

    public DeviceDataCallback2(RvDeviceFragment rvDeviceFragment) {
        this.fragment = rvDeviceFragment;
    }
}
