/*
 * Binds one card per monitored device, with GPS, base-station and Wi-Fi tabs. The item's type
 * chooses which tab is selected, which marker view under it is visible, and which source's
 * distance, address and locating time fill the fields that all three tabs share. Each tab label
 * gets its own listener object built from this adapter and the item. The images and the history,
 * instruction and track labels are reported through the adapter's child-click callback, which
 * passes the row position. The guid, model and acc text is the same for every type.
 */
package com.bellenia.cxmfinancialriskcontrol.adapter

import android.view.View
import com.bellenia.cxmfinancialriskcontrol.R
import com.bellenia.cxmfinancialriskcontrol.bean.MonitorDeviceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.ui.SetMonitorTypeOneListener
import app.ui.SetMonitorTypeTwoListener
import app.ui.SetMonitorTypeZeroListener

class MonitoringDeviceAdapter : BaseQuickAdapter<MonitorDeviceBean.DataBean, BaseViewHolder>(R.layout.item_monitoring_decice) {

    override fun convert(helper: BaseViewHolder, item: MonitorDeviceBean.DataBean) {
        val viewGPS = helper.getView<View>(R.id.viewGps)
        val viewBaseStation = helper.getView<View>(R.id.viewBaseStation)
        val viewWifi = helper.getView<View>(R.id.viewWifi)
        val tvGps = helper.getView<View>(R.id.tvGps)
        val tvStation = helper.getView<View>(R.id.tvBaseStation)
        val tvWifi = helper.getView<View>(R.id.tvWifi)
        // Type 0 goes with the GPS label, 1 with the base station and 2 with Wi-Fi, matching the
        // branches below.
        tvGps.setOnClickListener(SetMonitorTypeZeroListener(this, item))
        tvStation.setOnClickListener(SetMonitorTypeOneListener(this, item))
        tvWifi.setOnClickListener(SetMonitorTypeTwoListener(this, item))
        // Registers the four image ids and their labels with the adapter's child-click callback.
        helper.addOnClickListener(R.id.item_monitoring_iv1,
                R.id.item_monitoring_iv2,
                R.id.item_monitoring_iv3,
                R.id.item_monitoring_iv4)
        // Registers the GPS history, Wi-Fi history, issue-instruction and look-track labels with
        // the same child-click callback.
        helper.addOnClickListener(R.id.tvGpsHis, R.id.tvWifiHis, R.id.tvIssuedInstructions, R.id.tvLookTrack)
        // A type other than 0, 1 or 2 matches no branch, so selection, visibility and text keep
        // whatever the recycled view last showed.
        when (item.type) {
            0 -> {
                tvGps.isSelected = true
                tvStation.setSelected(false)
                tvWifi.setSelected(false)
                viewGPS.setVisibility(View.VISIBLE)
                viewBaseStation.setVisibility(View.INVISIBLE)
                viewWifi.setVisibility(View.INVISIBLE)
                // toInt() drops the fraction, so a speed of 45.9 reads "时速45km/h".
                helper.setText(R.id.item_monitoring_gpsDistance, "${item.gpsDistance} 时速${item.speed.toInt()}km/h")
                        .setText( R.id.item_monitoring_gpsAddress, "位置：${item.gpsAddr}")
                        .setText( R.id.item_monitoring_gpsLocationTime, "定位时间：${item.gpsLocationTime}")
                        .setText( R.id.item_monitoring_gpsGUIDNo, "${item.guid} ${item.model}")
                        .setText( R.id.item_monitoring_time, item.acc)

            }
            // Base-station branch: same fields as the GPS branch, filled from the station values.
            1 -> {
                tvStation.isSelected = true
                tvGps.isSelected = false
                tvWifi.setSelected(false)
                viewBaseStation.setVisibility(View.VISIBLE)
                viewGPS.setVisibility(View.INVISIBLE)
                viewWifi.setVisibility(View.INVISIBLE)
                helper.setText(R.id.item_monitoring_gpsDistance, "${item.stationDistance} 时速${item.speed.toInt()}km/h")
                        .setText( R.id.item_monitoring_gpsAddress,  "位置：${item.stationAddr}")
                        .setText( R.id.item_monitoring_gpsLocationTime, "定位时间：${item.stationLocationTime}")
                        .setText( R.id.item_monitoring_gpsGUIDNo,"${item.guid} ${item.model}")
                        .setText( R.id.item_monitoring_time,item.acc)
            }
            // Wi-Fi branch: same fields again, filled from the Wi-Fi values.
            2 -> {
                tvWifi.isSelected = true
                tvGps.isSelected = false
                tvStation.setSelected(false)
                viewWifi.setVisibility(View.VISIBLE)
                viewGPS.setVisibility(View.INVISIBLE)
                viewBaseStation.setVisibility(View.INVISIBLE)
                helper.setText( R.id.item_monitoring_gpsDistance, "${item.wifiDistance} 时速${item.speed.toInt()}km/h")
                        .setText( R.id.item_monitoring_gpsAddress,  "位置：${item.wifiAddr}")
                        .setText( R.id.item_monitoring_gpsLocationTime,  "定位时间：${item.wifiLocationTime}")
                        .setText( R.id.item_monitoring_gpsGUIDNo,  "${item.guid} ${item.model}")
                        .setText( R.id.item_monitoring_time,  item.acc)

            }
        }
    }
}
