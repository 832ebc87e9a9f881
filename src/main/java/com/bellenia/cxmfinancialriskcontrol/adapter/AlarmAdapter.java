/*
 * Binds each alarm record into a layout_alarm_item row; BaseQuickAdapter calls convert for each
 * row it shows and reuses row views. convert freezes the row's embedded Baidu map, sets the level
 * icon, colour and label from getAlarm and the handling status from getOperated, fills the text
 * fields, then redraws the map with a single marker at the alarm's start point. Because views are
 * recycled, every bound value has to be set again on each call.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bellenia.cxmfinancialriskcontrol.R;
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmAdapter extends BaseQuickAdapter<AlarmBean.DataBean.ListBean, BaseViewHolder> {
    public AlarmAdapter(@Nullable List<AlarmBean.DataBean.ListBean> data) {
        super(R.layout.layout_alarm_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmBean.DataBean.ListBean item) {
        TextureMapView mapView = helper.getView(R.id.mapView);
        ImageView ivLevel = helper.getView(R.id.iv_level);
        TextView tvLevel = helper.getView(R.id.tv_level);
        TextView tvMsgCode = helper.getView(R.id.tv_msgCode);
        TextView tvStatus = helper.getView(R.id.tv_status);

        // The map serves as a fixed preview: zoom buttons are hidden and scroll and zoom gestures
        // are off, so touches do not pan or zoom it.
        mapView.showZoomControls(false);
        BaiduMap map = mapView.getMap();
        UiSettings settings = map.getUiSettings();
        settings.setScrollGesturesEnabled(false);
        settings.setZoomGesturesEnabled(false);
        int type = item.getAlarmType();
        //预警等级   0:正常 1：预警  2：高危
        int alarm = item.getAlarm();
        //处理状态   0：未处理  1：已处理  其他：不需要处理
        int status = item.getOperated();
        tvMsgCode.setText(item.getAlarmCode());
        // Levels 0 to 2 each set icon, colour and label together; there is no default, so any
        // other value leaves these three views as last set on the reused row.
        switch (alarm) {
            case 0:
                //正常
                ivLevel.setImageResource(R.drawable.ic_upload_normal);
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_third_blue));
                tvLevel.setText("正常");
                break;
            case 1:
                ivLevel.setImageResource(R.drawable.ic_upload_risk);
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_second_orange));
                tvLevel.setText("预警");
                break;
            case 2:
                ivLevel.setImageResource(R.drawable.ic_upload_dangerous);
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_first_red));
                tvLevel.setText("高危");
                break;
        }

        // Only 1 and 0 are named; every other value, negatives included, takes the default branch,
        // so the status text is set on every bind.
        switch (status) {
            case 1:
                tvStatus.setText("（已处理）");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_first_green));
                break;
            case 0:
                tvStatus.setText("（未处理）");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_alarm_first_red));
                break;
            default:
                tvStatus.setText("（不需要处理）");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_alarm_third_blue));
                break;

        }

        helper.setText(R.id.tv_vin, item.getVin())
                .setText(R.id.tv_owner, item.getOwnerName())
                .setText(R.id.tv_platenum, item.getPlateNumber())
                .setText(R.id.tv_color, item.getVehicleColor())
                .setText(R.id.tv_time, item.getBeginTime())
                .setText(R.id.tv_address, item.getBeginAddress());

        //绑定地图
        BaiduMap mBaiduMap = mapView.getMap();
        //清除地图上的标记点
        mBaiduMap.clear();
        //设定中心点坐标
        LatLng cenpt = new LatLng(Double.parseDouble(item.getBeginLatitude()), Double.parseDouble(item.getBeginLongitude()));
        // cenpt comes from Double.parseDouble of the begin latitude and longitude strings, which
        // throws on null or non-numeric text; clearing the map first means a reused row shows only
        // this item's marker.
        MarkerOptions options = new MarkerOptions();
        // A flat marker anchored at its centre (0.5, 0.5), so the icon's middle rather than its
        // bottom edge sits on the point.
        options.flat(true)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point))
                .position(cenpt);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);
        // Centres the map on the same point at zoom 17, which keeps the marker in the middle of
        // the preview.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(cenpt, 17);
        mBaiduMap.setMapStatus(msu);
    }
}
