/*
 * Appends the car's latest position from each tracking response to the activity's track list, then
 * drops it again if an equivalent point is already present. This way, repeated responses with an
 * unchanged position do not grow the track.
 */
package app.listeners2;

import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.bean.ByChoseBean;
import com.bellenia.cxmfinancialriskcontrol.ui.activity.monitoring.CurrCarDetailActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callbacks.ResultCallback;

// onSuccess：车辆追踪，轨迹保存，本次数据如果已经包含，就不显示。
public final class CarTrackCallback implements ResultCallback<ByChoseBean> {
    public final CurrCarDetailActivity activity;

    public CarTrackCallback(CurrCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NotNull ByChoseBean t) {
        //车辆轨迹信息集合
        ByChoseBean.DataBean data = t.getData();
        List<ByChoseBean.DataBean.ListBean> list = data.getList();
        if (list.size() > 0) {
            //有车辆轨迹信息
            ByChoseBean.DataBean.ListBean listBean = list.get(0);
            // 获取经纬度
            double lastLatitude = listBean.getLastLatitude();//纬度
            double lastLongitude = listBean.getLastLongitude();//经度
            LatLng latLng = new LatLng(lastLatitude, lastLongitude);
            // The point is added first and then checked against the other entries; another
            // instance whose text contains this point's text counts as a duplicate.
            activity.getLatLngList().add(latLng);
            // 去除集合中的重复经纬度
            for (LatLng mLatLng : activity.getLatLngList()) {
                // Reference inequality skips the point just added. Breaking right after the
                // removal stops the loop before it continues over the modified list.
                if (mLatLng != latLng && mLatLng.toString().contains(latLng.toString())) {
                    activity.getLatLngList().remove(latLng);
                    break;
                }
            }
        }
    }

    /**
     * Failures are ignored, and the track keeps its existing points.
     */
    @Override
    public void onError(@NotNull String msg) {

    }
}
