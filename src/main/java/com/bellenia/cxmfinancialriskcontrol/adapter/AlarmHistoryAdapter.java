/*
 * Binds alarm-history records into layout_alarm_history_item rows. It follows the same order as
 * the live alarm rows: freeze the embedded map, set the level view, fill the text, then clear the
 * map and place one marker at zoom 17. Here the level comes from getAlarmType with four values,
 * and an edit-mode toggle, iv_keep, shows only when isRedact is true, with its selected state
 * taken from isSelect. Taps on iv_keep go to the adapter's child-click listener.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.bellenia.cxmfinancialriskcontrol.bean.AlarmHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlarmHistoryAdapter extends BaseQuickAdapter<AlarmHistoryBean, BaseViewHolder> {

    public AlarmHistoryAdapter(@Nullable List<AlarmHistoryBean> data) {
        super(R.layout.layout_alarm_history_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmHistoryBean item) {
        TextureMapView mapView = helper.getView(R.id.mapView);
        ImageView ivLevel = helper.getView(R.id.iv_level);
        TextView tvLevel = helper.getView(R.id.tv_level);
        View keep = helper.getView(R.id.iv_keep);
        TextView tvMsgCode = helper.getView(R.id.tv_msgCode);

        mapView.showZoomControls(false);
        BaiduMap map = mapView.getMap();
        UiSettings settings = map.getUiSettings();
        settings.setScrollGesturesEnabled(false);
        settings.setZoomGesturesEnabled(false);
        //预警类型   0:正常 1：低危  2：中危 3：高危
        int type = item.getAlarmType();
        int alarm = item.getAlarm();
        tvMsgCode.setText(item.getAlarmCode());
        // Levels 0 to 3 each set icon, colour and label; with no default, any other value leaves
        // the reused row's previous level on screen.
        switch (type) {
            case 0:
                //正常
                ivLevel.setImageResource(R.drawable.ic_upload_normal);
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_third_blue));
                tvLevel.setText("正常");
                break;
            case 1:
                ivLevel.setImageResource(R.drawable.ic_upload_safe);
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_first_green));
                tvLevel.setText("低风险");
                break;
            case 2:
                ivLevel.setImageResource(R.drawable.ic_upload_risk);
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_second_orange));
                tvLevel.setText("中风险");
                break;
            case 3:
                ivLevel.setImageResource(R.drawable.ic_upload_dangerous);
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_alarm_first_red));
                tvLevel.setText("高风险");
                break;

        }
        // Registered on every bind, visible or not; while iv_keep is GONE it takes no touches, so
        // the listener only fires in edit mode.
        helper.addOnClickListener(R.id.iv_keep);
        if (item.isRedact()) {
            keep.setVisibility(View.VISIBLE);
        } else {
            keep.setVisibility(View.GONE);
        }
        // Set whatever the visibility, so when edit mode turns on the toggle already shows the
        // item's current selection.
        keep.setSelected(item.isSelect());

        helper.setText(R.id.tv_vin, item.getVin())
                .setText(R.id.tv_color, item.getVehicleColor())
                .setText(R.id.tv_owner, item.getOwnerName())
                .setText(R.id.tv_platenum, item.getPlateNumber())
                .setText(R.id.tv_time, item.getBeginTime())
                .setText(R.id.tv_address, item.getBeginAddress());
        //绑定地图
        BaiduMap mBaiduMap = mapView.getMap();
        //清除地图上的标记点
        mBaiduMap.clear();
        //设定中心点坐标
        LatLng cenpt = new LatLng(Double.parseDouble(item.getBeginLatitude()), Double.parseDouble(item.getBeginLongitude()));
        // Uses the begin latitude and longitude parsed just above, which throws on null or
        // non-numeric strings; the earlier clear removes any marker left by the row's previous
        // item.
        MarkerOptions options = new MarkerOptions();
        options.flat(true)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_point))
                .position(cenpt);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);
        // Zoom 17 on the marker's own point keeps it centred in the preview.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(cenpt, 17);
        mBaiduMap.setMapStatus(msu);

    }
}
